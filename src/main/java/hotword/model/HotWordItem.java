/*
 * One hot word as parsed by Gson from the server list; each field is filled from the JSON key in
 * its annotation. Being Serializable, it can be placed in a Bundle or Intent.
 */
package hotword.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class HotWordItem implements Serializable {

    public HotWordItem() {
    }

    @SerializedName("id")
    public String id;

    @SerializedName("title")
    public String title;

    @SerializedName("keyword")
    public String keyword;

    /**
     * Read from the snake_case key "cover_image_url".
     */
    @SerializedName("cover_image_url")
    public String coverImageUrl;

    public String getKeyword() {
        return keyword;
    }

    public String getTitle() {
        return title;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}

/*
 * Holds one hot search word as Gson reads it from JSON, with each field taken from the key in its
 * annotation, such as cover_image_url into coverImageUrl. Because it is Serializable, it can be
 * put into an Intent or Bundle.
 */
package app.search.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class HotWord implements Serializable {
    @SerializedName("id")
    public String id;
    @SerializedName("keyword")
    public String keyword;
    @SerializedName("title")
    public String title;
    @SerializedName("cover_image_url")
    public String coverImageUrl;

    public String getCoverImageUrl() {
        return coverImageUrl;
    }

    public String getKeyword() {
        return keyword;
    }

    public String getTitle() {
        return title;
    }
}

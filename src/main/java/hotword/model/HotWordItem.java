package hotword.model;

import java.io.Serializable;

/**
 * Serializable, so every field added here must itself be serializable. The JSON name for
 * coverImageUrl is "cover_image_url".
 */
public class HotWordItem implements Serializable {

    public HotWordItem() {
    }

    @e.h.c.a.c_2("id")
    public String id;

    @e.h.c.a.c_2("title")
    public String title;

    @e.h.c.a.c_2("keyword")
    public String keyword;

    @e.h.c.a.c_2("cover_image_url")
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

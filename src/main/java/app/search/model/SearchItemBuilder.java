/*
 * Describes one search entry: search URL, title, keyword, cover image, source, and flags for hot
 * word and password check. Gson maps it to the JSON keys in its annotations. Its setters return
 * this so calls can be chained, but there is no build step, because this object is the result.
 */
package app.search.model;

import com.google.gson.annotations.SerializedName;

public class SearchItemBuilder {
    @SerializedName("searchUrl")
    public String searchUrl;
    @SerializedName("title")
    public String title;
    @SerializedName("keyword")
    public String keyword;
    @SerializedName("cover_image_url")
    public String coverImageUrl;
    /**
     * Named hotWordFlag in Java but isHotWord in JSON; isHotWord() and setHotWord read and write
     * it.
     */
    @SerializedName("isHotWord")
    public boolean hotWordFlag;
    /**
     * Named verifyPasswordFlag in Java but isVerifyPassword in JSON; isVerifyPassword() and
     * setVerifyPassword read and write it.
     */
    @SerializedName("isVerifyPassword")
    public boolean verifyPasswordFlag;
    /**
     * source has a setter but no getter, so it is read through the public field.
     */
    @SerializedName("source")
    public String source;

    public SearchItemBuilder setCoverImageUrl(String coverImageUrl) {
        this.coverImageUrl = coverImageUrl;
        return this;
    }

    public String getTitle() {
        return title;
    }

    public SearchItemBuilder setSearchUrl(String searchUrl) {
        this.searchUrl = searchUrl;
        return this;
    }

    public SearchItemBuilder setSource(String source) {
        this.source = source;
        return this;
    }

    public SearchItemBuilder setTitle(String title) {
        this.title = title;
        return this;
    }

    public String getSearchUrl() {
        return searchUrl;
    }

    public SearchItemBuilder setKeyword(String keyword) {
        this.keyword = keyword;
        return this;
    }

    public boolean isHotWord() {
        return hotWordFlag;
    }

    public boolean isVerifyPassword() {
        return verifyPasswordFlag;
    }

    public SearchItemBuilder setHotWord(boolean hotWord) {
        hotWordFlag = hotWord;
        return this;
    }

    public SearchItemBuilder setVerifyPassword(boolean verifyPassword) {
        verifyPasswordFlag = verifyPassword;
        return this;
    }
}

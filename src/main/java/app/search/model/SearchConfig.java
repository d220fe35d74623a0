/*
 * Holds the search URL and the hot-word URL, which Gson maps from search_url and hot_word_url. The
 * nested SearchConfigBuilder can also build one in code, and toString prints both URLs.
 */
package app.search.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SearchConfig implements Serializable {
    @SerializedName("search_url")
    public String searchUrl;

    @SerializedName("hot_word_url")
    public String hotWordUrl;

    public String getHotWordUrl() {
        return hotWordUrl;
    }

    public String getSearchUrl() {
        return searchUrl;
    }

    @Override
    public String toString() {
        return "SearchConfigModel{" +
                ", search_url='" + searchUrl + '\'' +
                ", hot_word_url='" + hotWordUrl + '\'' +
                '}';
    }

    public void setHotWordUrl(String hotWordUrl) {
        this.hotWordUrl = hotWordUrl;
    }

    public void setSearchUrl(String searchUrl) {
        this.searchUrl = searchUrl;
    }

    /**
     * Collects both URLs through chained setters. build copies them into a new SearchConfig, so
     * one builder can make several configs, and later builder changes do not touch configs already
     * built. Any URL left unset stays null.
     */
    public static class SearchConfigBuilder {
        public String searchUrl;
        public String hotWordUrl;

        public SearchConfigBuilder setHotWordUrl(String hotWordUrl) {
            this.hotWordUrl = hotWordUrl;
            return this;
        }

        public SearchConfigBuilder setSearchUrl(String searchUrl) {
            this.searchUrl = searchUrl;
            return this;
        }

        public SearchConfig build() {
            SearchConfig searchConfig = new SearchConfig();
            searchConfig.setSearchUrl(searchUrl);
            searchConfig.setHotWordUrl(hotWordUrl);
            return searchConfig;
        }
    }
}

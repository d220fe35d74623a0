/*
 * One site entry with a title, URL, image, hot-word flag and int type, used for example as a
 * bookmark row in BookmarkAdapter. A shared static presets list is filled once, when the class is
 * first initialized, from DefaultSiteSource.
 */
package app.search.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import browser.safe.adapter.DefaultSiteSource;

public class SiteItem implements Serializable {
    public static final List<SiteItem> presets = new ArrayList<>();

    static {
        // load runs before the arrays are read. The loop takes exactly the first six titles and
        // URLs, so both arrays must hold at least six entries, or class initialization fails with
        // an index error. Each preset gets an empty image, no hot-word flag and type 0.
        DefaultSiteSource.INSTANCE.load();
        String[] titles = DefaultSiteSource.INSTANCE.getDefaultTitles();
        String[] urls = DefaultSiteSource.INSTANCE.getDefaultUrls();
        for (int i = 0; i < 6; i++) {
            presets.add(new SiteItem(titles[i], urls[i], "", false, 0));
        }
    }

    public String title;

    public String img;

    public String url;

    public int type;

    public boolean isHotWord;

    public SiteItem(String title, String url, String img, boolean isHotWord, int type) {
        this.title = title;
        this.url = url;
        this.img = img;
        this.isHotWord = isHotWord;
        this.type = type;
    }

    public String getImg() {
        return img;
    }

    public String getTitle() {
        return title;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    public boolean isHotWord() {
        return isHotWord;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Leaves every field at its default: null strings, false and 0.
     */
    public SiteItem() {
    }

    public void setHotWord(boolean hotWord) {
        isHotWord = hotWord;
    }
}

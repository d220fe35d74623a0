/*
 * TypeToken subclass whose getType() reports List<SiteItem>, so Gson can decode a JSON array into
 * SiteItem elements.
 */
package browser.search;

import app.search.model.SiteItem;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public class BookmarkListType extends TypeToken<List<SiteItem>> {

    public final BrowserSearchRepository repository;

    public BookmarkListType(BrowserSearchRepository repository) {
        this.repository = repository;
    }

}

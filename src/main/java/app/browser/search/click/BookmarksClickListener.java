/*
 * Plain click handler that opens the bookmarks screen, using the search fragment's host activity
 * as the starting point.
 */
package app.browser.search.click;

import android.view.View;

import com.module.browsermodule.ui.bookmarks.BookMarksActivity;
import com.module.browsermodule.ui.search.BrowseSearchFragment;

public class BookmarksClickListener implements View.OnClickListener {

    public final BrowseSearchFragment fragment;

    public BookmarksClickListener(BrowseSearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // getActivity() is read at click time, not at construction, so it reflects whatever
        // activity the fragment is attached to when tapped.
        BookMarksActivity.start(fragment.getActivity());
    }

}

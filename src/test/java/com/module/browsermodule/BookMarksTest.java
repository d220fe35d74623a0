/*
 * Checks the web page's bookmark toggle and the bookmarks screen it leads to. Two bookmarks are
 * seeded straight into BrowserSearchRepository, the page adds a third, and the page menu opens the
 * list, where select mode deletes rows. The same repository instance reads the store back, so the
 * test checks what was written, not only what the list shows. After each test the main looper is
 * idled so posted work does not spill into the next one.
 */
package com.module.browsermodule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.module.browsermodule.ui.bookmarks.BookMarksActivity;
import com.module.browsermodule.ui.bookmarks.BookMarksFragment;
import com.module.browsermodule.ui.search.BrowseSearchActivity;
import com.module.browsermodule.ui.search.BrowseSearchFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import ads.Waits;
import app.search.model.SiteItem;
import browser.search.BrowserSearchRepository;

/** The bookmark toggle of the web page and the bookmarks list its menu opens. */
@RunWith(RobolectricTestRunner.class)
public class BookMarksTest {

    /** Lets the debounced click listeners take clicks again. */
    @After
    public void runPostedWork() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theBookmarksListDeletesTheSelectedOnes() throws Exception {
        // Built on the application context, so it reads the same storage as the screens opened
        // below.
        BrowserSearchRepository store = new BrowserSearchRepository(RuntimeEnvironment.getApplication());
        store.addBookmark("Weather tomorrow", "http://localhost:8089/search/site/weather", false);
        store.addBookmark("Easy recipes", "http://localhost:8089/search/site/recipes", false);
        BrowseSearchFragment page = BrowseSearchTest.openPage("http://localhost:8089/search/site/flights");

        // The page's bookmark toggle adds it as the third bookmark.
        page.mAddBookMarksLlyt.performClick();
        // Adding runs asynchronously, so the test polls for the third stored bookmark before
        // moving on.
        assertTrue(Waits.until(() -> store.readBookmarks().size() == 3));
        // Idling releases the click-listener debounce, so the menu button takes the next tap.
        shadowOf(Looper.getMainLooper()).idle();
        page.mSearchSettingLlyt.performClick();
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        menu.getContentView().findViewById(R.id.browse_menu_bookmarks_llyt).performClick();
        // The menu entry starts the bookmarks screen; its intent is taken here and built into a
        // real activity.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        BookMarksActivity screen = Robolectric.buildActivity(BookMarksActivity.class, intent).setup().get();
        BookMarksFragment list = screen.bookMarksFragment;
        assertTrue(Waits.until(() -> list.adapter.getItemCount() == 3));

        // The edit icon switches the list into select mode, where tapping a row toggles its
        // selection instead of opening the page.
        screen.mEditImg.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView rows = list.mRecyclerView;
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Rows 0 and 2 are selected; for only the recipes bookmark to remain, the list must show
        // it at position 1, between them.
        rows.findViewHolderForAdapterPosition(2).itemView.performClick();
        list.mContainerLlyt.findViewById(R.id.bookmarks_delete_llyt).performClick();

        // Deletion is asynchronous too, so the row count is polled until it drops from 3 to 1.
        assertTrue(Waits.until(() -> list.adapter.getItemCount() == 1));
        List<SiteItem> left = store.readBookmarks();
        assertEquals(1, left.size());
        assertEquals("http://localhost:8089/search/site/recipes", left.get(0).getUrl());
        // Outside select mode a tap opens the bookmark.
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Deleting left select mode, so the tap just made opened the bookmark and started the page
        // activity.
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(BrowseSearchActivity.class.getName(), opened.getComponent().getClassName());
        // The page travels as a Serializable SiteItem under the SEARCH_CONTENT key, and its URL
        // must be the remaining bookmark's.
        assertEquals("http://localhost:8089/search/site/recipes", ((SiteItem) opened.getSerializableExtra("SEARCH_CONTENT")).getUrl());
    }
}

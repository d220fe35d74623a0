/*
 * Drives the browser home fragment under Robolectric. openHome calls the activity's own static
 * launch, takes the intent that launch recorded and builds the activity from it. openedSite pops
 * the next recorded start and returns the SiteItem handed to BrowseSearchActivity. The tests cover
 * search, hot words posted on the event bus, bookmarks added and deleted through the grid and kept
 * in SharedStore, and the two banners. Bookmarks load asynchronously, so tests wait with
 * Waits.until and then call settle so the RecyclerView has laid out the new cells before any view
 * holder is looked up.
 */
package com.module.browsermodule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.module.browsermodule.ui.main.BrowserSafeActivity;
import com.module.browsermodule.ui.main.BrowserSafeFragment;
import com.module.browsermodule.ui.search.BrowseSearchActivity;
import com.module.browsermodule.widget.bgabanner.BGABanner;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;

import ads.Waits;
import app.result.data.ResultItem;
import app.search.model.SiteItem;
import app.util.EventBusUtils;
import app.util.SharedStore;
import hotword.util.LocaleHelper;

/** The browser home: search, hot words and the site grid with the user's bookmarks. */
@RunWith(RobolectricTestRunner.class)
public class BrowserHomeTest {

    /** Lets the debounced click listeners take clicks again. */
    @After
    public void runPostedWork() {
        // Idle runs only the tasks that are already due on the main looper; delayed tasks stay
        // queued.
        shadowOf(Looper.getMainLooper()).idle();
    }


    /**
     * Uses launch rather than building the activity directly, so the activity gets the same intent
     * and extras that the app's own launch would give it.
     */
    static ActivityController<BrowserSafeActivity> openHome() {
        BrowserSafeActivity.launch(RuntimeEnvironment.getApplication(), false, false);
        // Robolectric records started activities instead of starting them; this takes the one that
        // launch just recorded.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // setup runs create, start, resume and makes the activity visible, so the fragment's views
        // exist when this returns.
        return Robolectric.buildActivity(BrowserSafeActivity.class, intent).setup();
    }

    /**
     * Each call takes one recorded start, so a test that opens two screens must read them in
     * order.
     */
    static SiteItem openedSite() {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("no screen was opened", intent);
        assertEquals(BrowseSearchActivity.class.getName(), intent.getComponent().getClassName());
        // The tapped site travels as a Serializable extra under "SEARCH_CONTENT".
        return (SiteItem) intent.getSerializableExtra("SEARCH_CONTENT");
    }

    @Test
    public void aWordTypedInTheSearchBoxOpensTheWebPageOnTheHotWordRule() {
        BrowserSafeFragment home = openHome().get().browserFragment;
        home.mSearchTv.performClick();
        assertTrue(home.mSearchLayout.isShowing());

        // The text is set directly on the field and the editor action is fired by hand, so no
        // keyboard is involved.
        home.mSearchLayout.mSearchEtv.setText("weather");
        home.mSearchLayout.mSearchEtv.onEditorAction(EditorInfo.IME_ACTION_DONE);

        SiteItem site = openedSite();
        // The typed word becomes the query parameter and the app's locale becomes the language
        // parameter of the hot-word search URL.
        assertEquals("http://localhost:8089/search?q=weather&hl="
                + LocaleHelper.getLocale(RuntimeEnvironment.getApplication()), site.getUrl());
        assertEquals("weather", site.getTitle());
        assertFalse(home.mSearchLayout.isShowing());
    }

    @Test
    public void aHotWordTappedOnAnEndPageOpensTheWebPage() {
        // No home screen is opened in this test, yet posting the item still records a start of
        // BrowseSearchActivity.
        EventBusUtils.post(new ResultItem("Movie times", "http://localhost:8089/search?q=Movie%20times"));
        // Idles the main looper so any main-thread delivery of the event has run before the
        // started intent is read.
        shadowOf(Looper.getMainLooper()).idle();

        SiteItem site = openedSite();
        assertEquals("http://localhost:8089/search?q=Movie%20times", site.getUrl());
        // The flag marks the site as coming from a hot word rather than from a typed search.
        assertTrue(site.isHotWord());
    }

    @Test
    public void aBookmarkAddedThroughTheDialogIsInTheGridAndStaysAfterARestart() throws Exception {
        ActivityController<BrowserSafeActivity> controller = openHome();
        BrowserSafeFragment home = controller.get().browserFragment;
        // The six preset sites, then the "add" cell once the stored bookmarks are read.
        assertTrue(Waits.until(() -> home.bookmarks.size() == 7));
        // Without this frame time the grid may not have bound cell 6 yet, and
        // findViewHolderForAdapterPosition would return null.
        settle();
        RecyclerView grid = home.recyclerBookmark;
        // Positions 0 to 5 are the presets, so position 6 is the add cell.
        grid.findViewHolderForAdapterPosition(6).itemView.performClick();

        // Tapping the add cell shows an AlertDialog, which ShadowAlertDialog reports as the latest
        // one.
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.edit_title)).setText("Weather");
        ((EditText) dialog.findViewById(R.id.edit_url)).setText("http://localhost:8089/search/site/weather");
        dialog.findViewById(R.id.btn_confirm).performClick();
        // Runs the confirm's posted work, which updates the list and saves it.
        shadowOf(Looper.getMainLooper()).idle();

        // The new bookmark takes position 6, and the add cell moves to 7.
        assertEquals("Weather", titleAt(grid, 6));
        assertEquals("http://localhost:8089/search/site/weather", home.bookmarks.get(6).getUrl());
        // The bookmarks are stored as a single string under BROWSE_BOOK_MARKES_HOME; the check
        // only needs the new URL's path to be in it.
        assertTrue(SharedStore.getInstance(RuntimeEnvironment.getApplication())
                .getString("BROWSE_BOOK_MARKES_HOME", "").contains("search/site/weather"));

        // The activity is destroyed and opened again, so the bookmark shown afterwards must come
        // from storage and not from memory.
        controller.pause().stop().destroy();
        BrowserSafeFragment again = openHome().get().browserFragment;
        // Six presets, one stored bookmark and the add cell make 8 entries.
        assertTrue(Waits.until(() -> again.bookmarks.size() == 8));
        settle();
        assertEquals("Weather", titleAt(again.recyclerBookmark, 6));
        again.recyclerBookmark.findViewHolderForAdapterPosition(6).itemView.performClick();
        assertEquals("http://localhost:8089/search/site/weather", openedSite().getUrl());
    }

    @Test
    public void aLongPressOpensEditModeAndItsDeleteButtonRemovesTheBookmark() throws Exception {
        // Seeds one stored bookmark of type 1 before the home opens, so it loads at position 6 and
        // the grid holds 8 entries.
        SharedStore.getInstance(RuntimeEnvironment.getApplication()).putString("BROWSE_BOOK_MARKES_HOME",
                "[{\"title\":\"Recipes\",\"url\":\"http://localhost:8089/search/site/recipes\",\"img\":\"\",\"type\":1,\"isHotWord\":false}]");
        BrowserSafeFragment home = openHome().get().browserFragment;
        assertTrue(Waits.until(() -> home.bookmarks.size() == 8));
        settle();
        RecyclerView grid = home.recyclerBookmark;

        // A long press enters edit mode, which shows delete buttons on the user's cells.
        grid.findViewHolderForAdapterPosition(6).itemView.performLongClick();
        shadowOf(Looper.getMainLooper()).idle();
        View delete = grid.findViewHolderForAdapterPosition(6).itemView.findViewById(R.id.btnDelete);
        assertEquals(View.VISIBLE, delete.getVisibility());
        // Presets have no delete button.
        assertEquals(View.GONE, grid.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btnDelete).getVisibility());

        delete.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // With the only bookmark gone there are six presets and the add cell, so position 6 now
        // holds the add cell, whose type is 2.
        assertEquals(7, home.bookmarks.size());
        assertEquals(2, home.bookmarks.get(6).getType());
        // Deleting the last bookmark also leaves edit mode.
        assertFalse(home.bookmarkAdapter.isEditMode());
        // The stored list is written back as an empty JSON array.
        assertEquals("[]", SharedStore.getInstance(RuntimeEnvironment.getApplication()).getString("BROWSE_BOOK_MARKES_HOME", ""));
    }

    @Test
    public void theBannersShowTheSpeedDialsAndTheHotSitesAndATapOpensThem() throws Exception {
        // Builds nine hot-word objects with ids 1 to 9, each with a cover image; only the first
        // has no leading comma.
        StringBuilder hotWords = new StringBuilder();
        for (int i = 1; i <= 9; i++) {
            hotWords.append(i == 1 ? "" : ",").append("{\"id\":\"").append(i).append("\",\"title\":\"Site ").append(i)
                    .append("\",\"keyword\":\"site\",\"cover_image_url\":\"http://localhost:8089/search/site/").append(i).append(".png\"}");
        }
        // Stored before the home opens, wrapped as a "hotwords" array, so the fragment reads the
        // hot words when it starts.
        SharedStore.getInstance(RuntimeEnvironment.getApplication())
                .putString("SEARCH_NEW_HOT_WORD_DATA", "{\"hotwords\":[" + hotWords + "]}");
        BrowserSafeFragment home = openHome().get().browserFragment;
        shadowOf(Looper.getMainLooper()).idle();

        // Twelve speed dials make a page of eight and a page of four.
        assertEquals(2, home.mHeaderBanner.getItemCount());
        // getItemViews returns the banner's pages; page 0 holds a RecyclerView with the first
        // eight dials.
        RecyclerView dials = BGABanner.getItemViews(home.mHeaderBanner).get(0).findViewById(R.id.browser_safe_header_recycle);
        assertEquals(8, dials.getAdapter().getItemCount());
        // The dial at position 1 opens the URL kept in a string resource.
        dials.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals(home.getString(R.string.common_facebook_url), openedSite().getUrl());

        // Nine hot sites with pictures make one page of the hot-site banner.
        assertEquals(View.VISIBLE, home.mContentLayout.getVisibility());
        // Nine sites fit on one page.
        assertEquals(1, home.mContentBanner.getItemCount());
        RecyclerView sites = BGABanner.getItemViews(home.mContentBanner).get(0).findViewById(R.id.browser_safe_banner_recycle);
        assertEquals(9, sites.getAdapter().getItemCount());
        View site = sites.findViewHolderForAdapterPosition(0).itemView;
        String title = ((TextView) site.findViewById(R.id.browser_safe_hot_word_title_tv)).getText().toString();
        site.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // A hot site opens a web search for its title, encoded with Uri.encode; a title of "Site
        // 1", for example, becomes "Site%201".
        assertEquals("https://www.google.com/search?q=" + Uri.encode(title), openedSite().getUrl());
    }

    /** Runs the next frames, so lists changed by a load are laid out again. */
    static void settle() {
        // 100 ms of looper time covers several frames, so layout passes run after a data change.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /**
     * Settles first because the list may have changed since the last lookup; a position that has
     * not been laid out gives a null holder here.
     */
    static String titleAt(RecyclerView grid, int position) {
        settle();
        return ((TextView) grid.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.textText)).getText().toString();
    }
}

package com.module.browsermodule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.module.browsermodule.ui.main.BrowserSafeActivity;
import com.module.browsermodule.ui.main.BrowserSafeFragment;
import com.module.browsermodule.ui.search.BrowseSearchActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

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
        shadowOf(Looper.getMainLooper()).idle();
    }


    static ActivityController<BrowserSafeActivity> openHome() {
        BrowserSafeActivity.launch(RuntimeEnvironment.getApplication(), false, false);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return Robolectric.buildActivity(BrowserSafeActivity.class, intent).setup();
    }

    static SiteItem openedSite() {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("no screen was opened", intent);
        assertEquals(BrowseSearchActivity.class.getName(), intent.getComponent().getClassName());
        return (SiteItem) intent.getSerializableExtra("SEARCH_CONTENT");
    }

    @Test
    public void aWordTypedInTheSearchBoxOpensTheWebPageOnTheHotWordRule() {
        BrowserSafeFragment home = openHome().get().browserFragment;
        home.mSearchTv.performClick();
        assertTrue(home.mSearchLayout.isShowing());

        home.mSearchLayout.mSearchEtv.setText("weather");
        home.mSearchLayout.mSearchEtv.onEditorAction(EditorInfo.IME_ACTION_DONE);

        SiteItem site = openedSite();
        assertEquals("http://localhost:8089/search?q=weather&hl="
                + LocaleHelper.getLocale(RuntimeEnvironment.getApplication()), site.getUrl());
        assertEquals("weather", site.getTitle());
        assertFalse(home.mSearchLayout.isShowing());
    }

    @Test
    public void aHotWordTappedOnAnEndPageOpensTheWebPage() {
        EventBusUtils.post(new ResultItem("Movie times", "http://localhost:8089/search?q=Movie%20times"));
        shadowOf(Looper.getMainLooper()).idle();

        SiteItem site = openedSite();
        assertEquals("http://localhost:8089/search?q=Movie%20times", site.getUrl());
        assertTrue(site.isHotWord());
    }

    @Test
    public void aBookmarkAddedThroughTheDialogIsInTheGridAndStaysAfterARestart() throws Exception {
        ActivityController<BrowserSafeActivity> controller = openHome();
        BrowserSafeFragment home = controller.get().browserFragment;
        // The six preset sites, then the "add" cell once the stored bookmarks are read.
        assertTrue(Waits.until(() -> home.bookmarks.size() == 7));
        RecyclerView grid = home.recyclerBookmark;
        grid.findViewHolderForAdapterPosition(6).itemView.performClick();

        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.edit_title)).setText("Weather");
        ((EditText) dialog.findViewById(R.id.edit_url)).setText("http://localhost:8089/search/site/weather");
        dialog.findViewById(R.id.btn_confirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("Weather", titleAt(grid, 6));
        assertEquals("http://localhost:8089/search/site/weather", home.bookmarks.get(6).getUrl());
        assertTrue(SharedStore.getInstance(RuntimeEnvironment.getApplication())
                .getString("BROWSE_BOOK_MARKES_HOME", "").contains("search/site/weather"));

        controller.pause().stop().destroy();
        BrowserSafeFragment again = openHome().get().browserFragment;
        assertTrue(Waits.until(() -> again.bookmarks.size() == 8));
        assertEquals("Weather", titleAt(again.recyclerBookmark, 6));
        again.recyclerBookmark.findViewHolderForAdapterPosition(6).itemView.performClick();
        assertEquals("http://localhost:8089/search/site/weather", openedSite().getUrl());
    }

    @Test
    public void aLongPressOpensEditModeAndItsDeleteButtonRemovesTheBookmark() throws Exception {
        SharedStore.getInstance(RuntimeEnvironment.getApplication()).putString("BROWSE_BOOK_MARKES_HOME",
                "[{\"title\":\"Recipes\",\"url\":\"http://localhost:8089/search/site/recipes\",\"img\":\"\",\"type\":1,\"isHotWord\":false}]");
        BrowserSafeFragment home = openHome().get().browserFragment;
        assertTrue(Waits.until(() -> home.bookmarks.size() == 8));
        RecyclerView grid = home.recyclerBookmark;

        grid.findViewHolderForAdapterPosition(6).itemView.performLongClick();
        shadowOf(Looper.getMainLooper()).idle();
        View delete = grid.findViewHolderForAdapterPosition(6).itemView.findViewById(R.id.btnDelete);
        assertEquals(View.VISIBLE, delete.getVisibility());
        // Presets have no delete button.
        assertEquals(View.GONE, grid.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btnDelete).getVisibility());

        delete.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(7, home.bookmarks.size());
        assertEquals(2, home.bookmarks.get(6).getType());
        assertFalse(home.bookmarkAdapter.isEditMode());
        assertEquals("[]", SharedStore.getInstance(RuntimeEnvironment.getApplication()).getString("BROWSE_BOOK_MARKES_HOME", ""));
    }

    static String titleAt(RecyclerView grid, int position) {
        shadowOf(Looper.getMainLooper()).idle();
        return ((TextView) grid.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.textText)).getText().toString();
    }
}

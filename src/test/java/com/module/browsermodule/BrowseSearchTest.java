/*
 * Runs the safe-browsing page on Robolectric's shadow WebView. It covers loading an address from a
 * SiteItem, turning a finished load or an SSL error into the verdict icon and popup, pinning a
 * home-screen shortcut from the page menu, and queuing a confirmed download with DownloadManager.
 * openPage is shared with the bookmarks test and returns the page fragment ready to use. WebView
 * client callbacks are driven by hand or through the shadow, and the main looper is idled so
 * posted UI work and debounced clicks settle before each check.
 */
package com.module.browsermodule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.database.Cursor;
import android.graphics.drawable.TransitionDrawable;
import android.net.http.SslError;
import android.os.Looper;
import android.webkit.SslErrorHandler;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.module.browsermodule.ui.search.BrowseSearchActivity;
import com.module.browsermodule.ui.search.BrowseSearchFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.search.model.SiteItem;

/** The safe web page: loading, the verdict, the menu's shortcut and downloads. */
@RunWith(RobolectricTestRunner.class)
public class BrowseSearchTest {

    /** Lets the debounced click listeners take clicks again. */
    @After
    public void runPostedWork() {
        shadowOf(Looper.getMainLooper()).idle();
    }


    /**
     * An encoded query address; the title shown for it comes from the SiteItem label, not from
     * this string.
     */
    static final String PAGE = "http://localhost:8089/search?q=cheap%20flights&hl=en";

    /**
     * Starts the page the way the app does, through startSearch, then builds the started intent
     * into an activity and returns its searchFragment. The activity is set up but never destroyed.
     */
    static BrowseSearchFragment openPage(String url) {
        Context app = RuntimeEnvironment.getApplication();
        BrowseSearchActivity.startSearch(app, new SiteItem("cheap flights", url, "", true, 0), false);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return Robolectric.buildActivity(BrowseSearchActivity.class, intent).setup().get().searchFragment;
    }

    static int shownIcon(TransitionDrawable verdict) {
        // Layer 1 of the verdict TransitionDrawable is the icon being changed to, so the resource
        // id it was created from tells which verdict is shown.
        return shadowOf(verdict.getDrawable(1)).getCreatedFromResId();
    }

    @Test
    public void aPageLoadEndsWithTheSafeVerdictAndItsPopup() {
        BrowseSearchFragment page = openPage(PAGE);
        ShadowWebView web = shadowOf(page.mBrowseWebView);
        // The SiteItem address is loaded as given, with its encoding kept.
        assertEquals(PAGE, web.getLastLoadedUrl());
        assertEquals("cheap flights", page.mSearchUrlTv.getText().toString());

        // The engine answers the next load (the refresh button's) with a successful page.
        web.performSuccessfulPageLoadClientCallbacks();
        // After performSuccessfulPageLoadClientCallbacks, the shadow runs page-start, progress and
        // finish callbacks for each later load, so this refresh produces a finished page. Idling
        // then lets the posted verdict work run.
        page.mSearchRefreshImg.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // State 1 follows a cleanly finished load and clears the searching flag; the SSL test
        // below expects 2 for danger.
        assertEquals(1, page.securityState);
        assertFalse(page.presenter.isSearching());
        assertEquals(R.mipmap.browser_scan_safe_small_icon, shownIcon((TransitionDrawable) page.mSearchIconImg.getDrawable()));

        // Tapping the verdict icon opens a popup whose title matches the safe verdict.
        page.mSearchIconImg.performClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        assertEquals(page.getString(R.string.browser_scan_safe_title),
                ((TextView) popup.getContentView().findViewById(R.id.browser_scan_result_title_tv)).getText().toString());
    }

    @Test
    public void anSslErrorAsksBeforeGoingOnAndGivesTheDangerVerdict() {
        BrowseSearchFragment page = openPage(PAGE);
        ShadowWebView web = shadowOf(page.mBrowseWebView);
        // The page start is sent first so the error arrives during a load, as it would from the
        // engine.
        web.getWebViewClient().onPageStarted(page.mBrowseWebView, PAGE, null);
        List<String> answers = new ArrayList<>();
        // Records each call to proceed or cancel in order, so the test can check that only proceed
        // happened.
        SslErrorHandler handler = new SslErrorHandler() {
            @Override public void proceed() { answers.add("proceed"); }
            @Override public void cancel() { answers.add("cancel"); }
        };
        // SSL_EXPIRED is the only error set, so the dialog message must include the expired text.
        web.getWebViewClient().onReceivedSslError(page.mBrowseWebView, handler,
                new SslError(SslError.SSL_EXPIRED, (android.net.http.SslCertificate) null, PAGE));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(2, page.securityState);
        assertEquals(R.mipmap.browser_scan_danger_small_icon, shownIcon((TransitionDrawable) page.mSearchIconImg.getDrawable()));
        androidx.appcompat.app.AlertDialog dialog = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertTrue(((TextView) dialog.findViewById(android.R.id.message)).getText().toString()
                .contains(page.getString(R.string.browser_ssl_error_expired)));
        // A page finishing behind the dialog does not turn the verdict safe.
        web.getWebChromeClient().onProgressChanged(page.mBrowseWebView, 100);
        // Progress reaching 100 while the dialog is up leaves the danger state at 2.
        assertEquals(2, page.securityState);
        // Continue lets the load go on: the handler is not cancelled first.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The list holds a single proceed; a cancel before it would add a second entry.
        assertEquals(Arrays.asList("proceed"), answers);
    }

    @Test
    public void theMenuPinsAShortcutToTheWebPage() {
        BrowseSearchFragment page = openPage(PAGE);
        page.mSearchSettingLlyt.performClick();
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(menu.isShowing());

        // The shadow ShortcutManager records the pin request, so getPinnedShortcuts reports it at
        // once.
        menu.getContentView().findViewById(R.id.browse_menu_add_shortcut_llyt).performClick();

        ShortcutManager shortcuts = RuntimeEnvironment.getApplication().getSystemService(ShortcutManager.class);
        List<ShortcutInfo> pinned = shortcuts.getPinnedShortcuts();
        assertEquals(1, pinned.size());
        Intent intent = pinned.get(0).getIntent();
        assertEquals(BrowseSearchActivity.class.getName(), intent.getComponent().getClassName());
        // The shortcut's intent targets the page activity, and its short label is the
        // safe-browsing subtitle.
        assertEquals(page.getString(R.string.browser_safe_sub_title), pinned.get(0).getShortLabel().toString());
        assertFalse(menu.isShowing());
        // The menu's red dot is gone from then on.
        assertTrue(page.presenter.isReady());
    }

    @Test
    public void aDownloadIsQueuedOnceTheUserConfirmsIt() {
        // The write permission is granted first, so the download is not held back waiting for a
        // permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        BrowseSearchFragment page = openPage(PAGE);
        // The file name comes from the content-disposition value and is what the confirm dialog
        // shows.
        shadowOf(page.mBrowseWebView).getDownloadListener().onDownloadStart(
                "http://localhost:8089/files/report.pdf", "agent", "attachment; filename=report.pdf", "application/pdf", 1024);

        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertNotNull(dialog);
        assertEquals("report.pdf", shadowOf(dialog).getMessage().toString());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        DownloadManager downloads = RuntimeEnvironment.getApplication().getSystemService(DownloadManager.class);
        // Exactly one request reaches the shadow DownloadManager, and querying it back returns the
        // file's address.
        assertEquals(1, shadowOf(downloads).getRequestCount());
        Cursor queued = downloads.query(new DownloadManager.Query());
        assertTrue(queued.moveToFirst());
        assertEquals("http://localhost:8089/files/report.pdf",
                queued.getString(queued.getColumnIndex(DownloadManager.COLUMN_URI)));
    }
}

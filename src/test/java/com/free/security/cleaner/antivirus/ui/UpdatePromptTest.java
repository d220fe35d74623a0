/*
 * Sets the update answer the server publishes and has PromotionTask request it. It waits until
 * AppConfigManager holds the reported latest version, then passes the consent and checks whether
 * an update dialog appears. A latest version of "2" brings a dialog with the server's title and a
 * "V2" button, and its close view dismisses it. The answer the server published first reports "1"
 * and brings no dialog.
 */
package com.free.security.cleaner.antivirus.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.TextView;

import com.free.security.cleaner.antivirus.R;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.sdk.PromotionTask;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import app.settings.AppConfigManager;
import standin.server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class UpdatePromptTest extends HomeTests {

    static StandInServer server;
    static String published;

    /**
     * Network work runs at once on the calling thread, so the app start's own update request has
     * been answered before a test changes what the server publishes.
     */
    @BeforeClass
    public static void startServer() {
        server = StandInServer.start();
        // The server's first answer is kept so the second test and restoreServer can put it back
        // after the first test replaces it.
        published = server.api.update;
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
    }

    @AfterClass
    public static void restoreServer() {
        // Restoring the answer and the Rx hooks keeps later test classes from seeing this class's
        // changes.
        server.api.update = published;
        RxJavaPlugins.reset();
    }

    @Test
    public void aNewerVersionOnTheServerIsOfferedOnceTheTabsShow() throws Exception {
        // latest_version "2" is above the version the first answer reports; the title is expected
        // as the dialog title.
        server.api.update = "{\"latest_version\":\"2\",\"force_version\":\"0\",\"path\":\"\","
                + "\"title\":\"New version\",\"des\":\"Faster scans.\"}";
        new PromotionTask().requestUpdate();
        // until() polls because the stored version may appear only after the request completes.
        assertTrue(until(() -> "2".equals(AppConfigManager.getInstance().getUpdateConfig().getLatestVersion())));

        startPastConsent();
        // getLatestDialog returns the dialog shown last, which here must be the update prompt.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("New version", ((TextView) dialog.findViewById(R.id.title)).getText().toString());
        assertEquals("V2", ((TextView) dialog.findViewById(R.id.confirm)).getText().toString());
        // The click runs without tap(), so the looper is not idled; the dialog must close within
        // the click itself.
        dialog.findViewById(R.id.close).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void theSameVersionOnTheServerOffersNothing() throws Exception {
        server.api.update = published;
        new PromotionTask().requestUpdate();
        assertTrue(until(() -> "1".equals(AppConfigManager.getInstance().getUpdateConfig().getLatestVersion())));

        startPastConsent();
        // No dialog may have been created at all, so getLatestDialog must return null.
        assertNull(ShadowDialog.getLatestDialog());
    }
}

/*
 * Checks that a back press on the browser home wipes the web view's storage once and starts the
 * fragment's clear animation. A second back press while the animation runs is ignored, and the
 * activity finishes once the main looper has run on for four seconds. The activity is then torn
 * down and the last toast is read. CountingWebStorage replaces WebStorage.deleteAllData, so the
 * wipes are counted and no real storage is touched.
 */
package com.module.browsermodule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.webkit.WebStorage;

import com.module.browsermodule.ui.main.BrowserSafeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebStorage;

import java.time.Duration;

/** Back on the browser home: web storage wiped, the clean animation, then the browser closes. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = BrowserExitTest.CountingWebStorage.class)
public class BrowserExitTest {

    /** Counts the wipes of the web view's storage. */
    @Implements(WebStorage.class)
    public static class CountingWebStorage extends ShadowWebStorage {
        /**
         * Static, so the test can read it without a reference to the shadow instance; nothing
         * resets it except the test itself.
         */
        static int wipes;

        @Implementation
        protected void deleteAllData() {
            // Only counts the call; no data is deleted.
            wipes++;
        }
    }

    @Test
    public void backOnTheHomeWipesTheWebStorageAndFinishes() {
        // Reset first, because a wipe from an earlier test in the same run would otherwise stay in
        // the count.
        CountingWebStorage.wipes = 0;
        // openHome returns an activity that has already been created and resumed.
        ActivityController<BrowserSafeActivity> controller = BrowserHomeTest.openHome();
        BrowserSafeActivity home = controller.get();

        home.onBackPressed();
        assertEquals(1, CountingWebStorage.wipes);
        assertTrue(home.browserFragment.isClearAnimating());
        // A second back during the animation does nothing.
        home.onBackPressed();
        // Still one, so the back press during the animation reached no second wipe.
        assertEquals(1, CountingWebStorage.wipes);
        assertFalse(home.isFinishing());

        // This advances the looper's clock by four seconds without waiting in real time, which
        // lets the animation end and the finish call run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertTrue(home.isFinishing());

        controller.pause().stop().destroy();
        // The latest toast after the full teardown must be the data-cleaned message.
        assertEquals(home.getString(R.string.browse_data_cleaned), ShadowToast.getTextOfLatestToast());
    }
}

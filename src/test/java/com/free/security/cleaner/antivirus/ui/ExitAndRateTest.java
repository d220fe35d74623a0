/*
 * Tests the home screen's Back handling and its rate prompt, using the launch, tap, idle and
 * preference helpers of HomeTests. Back either leaves directly or, when the application holds a
 * loaded interstitial, goes through FinishActivity, which shows the ad. Leaving the home resets
 * the flags for tried features. The rate prompt appears when the screen resumes after a result
 * event, and only once a day.
 */
package com.free.security.cleaner.antivirus.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.KeyEvent;
import android.widget.TextView;

import com.free.security.cleaner.antivirus.Application;
import com.free.security.cleaner.antivirus.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import app.result.data.ResultFlagModel;
import app.settings.AppConfigManager;
import app.util.EventBusUtils;
import me.zhanghai.android.materialratingbar.MaterialRatingBar;

@RunWith(RobolectricTestRunner.class)
public class ExitAndRateTest extends HomeTests {

    /**
     * Sends a down event and then an up event, as a real key press does, then idles so the
     * screen's reaction runs.
     */
    static void pressBack(MainActivity2 home) {
        home.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        home.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        idle();
    }

    @Test
    public void backWithALoadedExitAdShowsItThroughFinishActivityElseLeaves() {
        ActivityController<MainActivity2> controller = launch();
        MainActivity2 home = controller.get();
        // Ticks the consent box and taps start so the home is past its first-run splash.
        tap(home.splashFragment.mCheckboxStart);
        tap(home.splashFragment.mTextStart);
        // Marks a feature as tried, so its reset to 0 on leaving can be seen at the end.
        prefs().putString2("function_boost", "1");

        // No exit ad: Back leaves the home the usual way.
        pressBack(home);
        assertNull(opened());
        assertTrue(home.isFinishing());

        MainActivity2 again = launch().get();
        // Placing a loaded ad where the application keeps its interstitial turns Back into a trip
        // through FinishActivity.
        FakeAd exitAd = new FakeAd();
        ((Application) app()).interstitialAd = exitAd;
        pressBack(again);
        Intent finish = nextStarted();
        assertEquals(FinishActivity.class.getName(), finish.getComponent().getClassName());
        assertTrue(again.isFinishing());
        // Creating FinishActivity from the started intent is what shows the ad, and the ad counts
        // it once.
        Robolectric.buildActivity(FinishActivity.class, finish).setup();
        assertEquals(1, exitAd.shown);

        // Leaving the home forgets which features were tried.
        controller.pause().stop().destroy();
        // The default of 1 would come back if nothing had been written, so reading 0 proves the
        // reset.
        assertEquals("0", prefs().getString("function_boost", "1"));
    }

    @Test
    public void afterAResultTheRatePromptShowsOnceADay() {
        AppConfigManager.getInstance().setChargeSwitch(true);
        ActivityController<MainActivity2> controller = launch();
        MainActivity2 home = controller.get();
        tap(home.splashFragment.mCheckboxStart);
        tap(home.splashFragment.mTextStart);

        EventBusUtils.post(new ResultFlagModel());
        // Pausing and resuming, after the result event, gives the screen the resume at which the
        // prompt is checked.
        controller.pause().resume();
        idle();
        Dialog rate = ShadowDialog.getLatestDialog();
        assertTrue(rate.isShowing());
        assertTrue(rate.findViewById(R.id.ratingbar_app) instanceof MaterialRatingBar);
        assertEquals("Do you like Security Cleaner? Rate us five stars!",
                ((TextView) rate.findViewById(R.id.rate_dialog_content)).getText().toString());
        // Showing the prompt already marks today as rated.
        assertTrue(AppConfigManager.getInstance().isRatedToday());

        // Five stars: the app counts as rated.
        rate.findViewById(R.id.rate_dialog_yes).performClick();
        assertFalse(rate.isShowing());
        assertTrue(AppConfigManager.getInstance().isRateComplete());

        EventBusUtils.post(new ResultFlagModel());
        controller.pause().resume();
        idle();
        // A second result on the same day brings no new dialog: the latest dialog is still the
        // first one.
        assertTrue(ShadowDialog.getLatestDialog() == rate);
    }
}

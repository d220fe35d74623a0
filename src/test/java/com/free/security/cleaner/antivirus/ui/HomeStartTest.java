/*
 * Drives MainActivity2 from launch: consent on a first run, the timed logo and start interstitial
 * on later runs, and a tab bar kept in step with the pager. Timing runs on the clock from
 * HomeTests, which the tests advance by hand, and until polls for screens that change after
 * asynchronous work.
 */
package com.free.security.cleaner.antivirus.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;

import com.briveto.admodule.activity.NativeInterAdActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import ad.mediation.AdConfigUtils;
import app.network.response.AdUnit;
import app.util2.PrefsHelper;
import standin.server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class HomeStartTest extends HomeTests {

    @Test
    public void aFirstRunAsksForConsentAndStartOpensTheTabs() {
        MainActivity2 home = launch().get();

        assertEquals(View.VISIBLE, home.mSplashLayout.getVisibility());
        assertEquals(View.GONE, home.mViewPager.getVisibility());
        assertTrue(texts(home.splashFragment.getView()).contains("Privacy Policy"));
        assertTrue(texts(home.splashFragment.getView()).contains("Terms of Service"));
        // Start stays unclickable until the consent box is ticked, and unticking the box takes
        // that back.
        assertFalse(home.splashFragment.mTextStart.isClickable());

        tap(home.splashFragment.mCheckboxStart);
        assertTrue(home.splashFragment.mTextStart.isClickable());
        tap(home.splashFragment.mCheckboxStart);
        assertFalse(home.splashFragment.mTextStart.isClickable());
        // A third tap leaves the box ticked, so start works.
        tap(home.splashFragment.mCheckboxStart);

        tap(home.splashFragment.mTextStart);
        assertEquals(View.GONE, home.mSplashLayout.getVisibility());
        assertEquals(View.VISIBLE, home.mViewPager.getVisibility());
        assertEquals(View.VISIBLE, home.mNv.getVisibility());
        // Three pages sit behind the tab bar, and tapping start stores the first-use time.
        assertEquals(3, home.mViewPager.getAdapter().getCount());
        assertTrue(PrefsHelper.getFirstTimeUsing(home) > 0);
    }

    @Test
    public void aLaterRunShowsTheLogoAndTheTabsAfterFourSeconds() throws Exception {
        // Marks the first run as done, so the launch takes the later-run path with the logo.
        prefs().putBoolean2("is_first", false);
        MainActivity2 home = launch().get();

        assertEquals(View.GONE, home.splashFragment.mGroupStart.getVisibility());
        assertEquals(View.VISIBLE, home.splashFragment.mAppNameDownImg.getVisibility());
        // At 3.9 s the splash still shows; the remaining 100 ms reach the 4 s mark, at which the
        // interstitial is asked for.
        clock.advanceTimeBy(3900, TimeUnit.MILLISECONDS);
        idle();
        assertEquals(View.VISIBLE, home.mSplashLayout.getVisibility());

        // The start interstitial is asked for; with no ad to show, the tabs come.
        clock.advanceTimeBy(100, TimeUnit.MILLISECONDS);
        // With no ad to show, the splash hides by itself, and until waits for that.
        assertTrue(until(() -> home.mSplashLayout.getVisibility() == View.GONE));
        assertNotNull(home.interstitialAd);
        assertEquals(View.VISIBLE, home.mViewPager.getVisibility());
    }

    @Test
    public void backOnTheStartAdClosesItAndTheTabsCome() throws Exception {
        // Starts the test server before the ad units are uploaded and the home is launched.
        StandInServer.start();
        AdUnit start = new AdUnit();
        start.adId = "inter_start";
        start.Tiktok = "solo_n_1";
        // Registers an ad unit under the id inter_start, so the start interstitial has something
        // to show.
        AdConfigUtils.uploadAds(Arrays.asList(start));
        prefs().putBoolean2("is_first", false);
        MainActivity2 home = launch().get();
        clock.advanceTimeBy(4, TimeUnit.SECONDS);
        // An array, so the lambda can keep the intent it takes off the queue.
        Intent[] ad = new Intent[1];
        assertTrue(until(() -> (ad[0] = nextStarted()) != null));
        assertEquals(NativeInterAdActivity.class.getName(), ad[0].getComponent().getClassName());

        NativeInterAdActivity screen = Robolectric.buildActivity(NativeInterAdActivity.class, ad[0]).setup().get();
        // Back on the ad screen closes it; after a second of idling, the home has hidden the
        // splash and shown the tabs.
        screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertTrue(screen.isFinishing());
        idleFor(1000);
        assertEquals(View.GONE, home.mSplashLayout.getVisibility());
        assertEquals(View.VISIBLE, home.mViewPager.getVisibility());
    }

    @Test
    public void theTabsAndThePagesTurnTogether() {
        MainActivity2 home = startPastConsent();

        // Selecting tab 2 turns the pager, and setting page 1 selects tab 1, so each follows the
        // other.
        home.mNv.selectTab(2);
        idle();
        assertEquals(2, home.mViewPager.getCurrentItem());
        home.mViewPager.setCurrentItem(1);
        idle();
        assertEquals(1, home.mNv.getCurrentSelectedPosition());
        assertTrue(texts(home.mNv).containsAll(java.util.Arrays.asList("Home", "Tools", "Me")));
    }
}

/*
 * Exercises BaseResultActivity through BoostActivity, configuring ad units with
 * AdConfigUtils.uploadAds and waiting for server-fed data before building the screen. One test
 * checks the end page's texts, contrast, hot words and native ad. The other checks where closing
 * the interstitial leads. BoostActivity.endPage is static, so each test must set it before
 * building the activity; the second test leaves it true.
 */
package com.briveto.comm.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.core.graphics.ColorUtils;
import androidx.fragment.app.Fragment;

import com.briveto.admodule.activity.NativeInterAdActivity;
import com.briveto.comm.end.ResultEndNewFragment;
import com.briveto.comm.end.model.EndViewModel;
import com.free.security.cleaner.antivirus.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import ad.mediation.AdConfigUtils;
import ads.Waits;
import app.network.response.AdUnit;
import app.result.ResultEndBase;
import launcer.cross.promotion.LauncherPromotion;
import launcer.cross.promotion.data.model.CrossApp;
import launcer.cross.promotion.utils.network.AppListSubscriber;
import standin.server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class ResultEndPageTest {

    /** A job screen as the memory boost builds it: its end page comes from an EndViewModel. */
    public static class BoostActivity extends BaseResultActivity<ResultEndBase> {

        /**
         * Read in initView; when false, the screen gets no end page.
         */
        static boolean endPage = true;

        @Override
        public int getInterstitialAdIds() {
            return R.array.inter_memory_ids;
        }

        @Override
        public int getNativeAdIds() {
            return R.array.native_memory_ids;
        }

        @Override
        public String getTitleText() {
            return "Memory boost";
        }

        @Override
        public ResultEndBase createPresenter() {
            return new ResultEndBase();
        }

        /**
         * Puts the model in the bundle under EXTRA_ENDVIEW_MODEL and installs the page in the
         * container. The page is also stored in adConfig, which is how the tests reach it.
         * commitAllowingStateLoss avoids the exception a plain commit throws once state is saved.
         */
        @Override
        public void initView() {
            super.initView();
            if (!endPage) {
                return;
            }
            EndViewModel.Builder builder = new EndViewModel.Builder();
            builder.setButton("function_boost");
            builder.setDes("Optimized");
            builder.setContain("24% memory freed");
            Bundle bundle = new Bundle();
            bundle.putParcelable("EXTRA_ENDVIEW_MODEL", builder.build());
            adConfig = new ResultEndNewFragment();
            ((Fragment) adConfig).setArguments(bundle);
            fragmentManager.beginTransaction().replace(getContainerId(), (Fragment) adConfig).commitAllowingStateLoss();
        }
    }

    @BeforeClass
    public static void startServer() {
        StandInServer.start();
    }

    /**
     * Uploads a single AdUnit that pairs the unit key with a mediation setting string.
     */
    static void configure(String key, String mediation) {
        AdUnit unit = new AdUnit();
        unit.adId = key;
        unit.Tiktok = mediation;
        AdConfigUtils.uploadAds(Arrays.asList(unit));
    }

    /** The colour of the nearest view behind this one that paints a plain colour. */
    static int colourBehind(View view) {
        while (!(view.getBackground() instanceof ColorDrawable)) {
            view = (View) view.getParent();
        }
        return ((ColorDrawable) view.getBackground()).getColor();
    }

    static NativeInterAdActivity openAdScreen() {
        // Takes the next started intent, asserts that it targets NativeInterAdActivity, and builds
        // that screen through setup.
        Intent intent = shadowOf((Application) RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(NativeInterAdActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(NativeInterAdActivity.class, intent).setup().get();
    }

    @Test
    public void theEndPageShowsItsModelThenTheNativeAdAndHotWords() throws Exception {
        configure("inter_memory", "admob_i_none");
        configure("native_memory", "solo_n_3");
        Application app = RuntimeEnvironment.getApplication();
        // The hot words load asynchronously into the "hot" preferences; the test waits so the hot
        // word view has content.
        assertTrue(Waits.until(() -> !app.getSharedPreferences("hot", Context.MODE_PRIVATE).getString("hot_word", "").isEmpty()));
        BoostActivity activity = Robolectric.buildActivity(BoostActivity.class).setup().get();
        ResultEndNewFragment page = (ResultEndNewFragment) activity.adConfig;
        // The model's des becomes the foreground title, and contain fills both the foreground and
        // back descriptions.
        assertEquals("Optimized", page.mForeTitleTv.getText().toString());
        assertEquals("24% memory freed", page.mForeDesTv.getText().toString());
        assertEquals("24% memory freed", page.mBackDesTv.getText().toString());

        // Advances 4 s so the delayed back side, bottom area and hot words are shown.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertEquals(View.VISIBLE, page.mBackTitleTv.getVisibility());
        // 4.5:1 is the WCAG AA minimum contrast for normal text, measured against the nearest
        // plain colour behind the text.
        assertTrue(ColorUtils.calculateContrast(page.mBackTitleTv.getCurrentTextColor(), colourBehind(page.mBackTitleTv)) >= 4.5);
        assertTrue(ColorUtils.calculateContrast(page.mBackDesTv.getCurrentTextColor(), colourBehind(page.mBackDesTv)) >= 4.5);
        assertEquals(View.VISIBLE, page.mBottom.getVisibility());
        assertEquals(View.VISIBLE, page.mHotWordView.getVisibility());
        assertTrue(page.mHotWordView.flowLayout.getHeight() > 0);
        assertSame(page.mAdContainer, BaseResultActivity.getAdContainer(activity));
        // The native ad view arrives later, so the test waits until its title is present.
        assertTrue(Waits.until(() -> page.mAdContainer.findViewById(com.briveto.admodule.R.id.ad_native_title_tv) != null));
        TextView adTitle = page.mAdContainer.findViewById(com.briveto.admodule.R.id.ad_native_title_tv);
        assertEquals("Top News", adTitle.getText().toString());
        // No ready check remains queued once the ad is in place.
        assertFalse(ResultEndNewFragment.handlerOf(page).hasMessages(page.msgCheckReady));
    }

    @Test
    public void theInterstitialsCloseGoesOnWithTheEndPageButClosesTheScreenWhenShownOnLeaving() throws Exception {
        configure("inter_memory", "solo_n_1");
        configure("native_memory", "admob_n_none");
        boolean[] listed = {false};
        // Loads the cross-promotion list first and waits, so that data is present before the
        // screens start.
        new LauncherPromotion(RuntimeEnvironment.getApplication()).getCrossList(new AppListSubscriber() {
            @Override public void onResponseList(List<CrossApp> list) { listed[0] = true; }
            @Override public void onResponseError() {}
        });
        assertTrue(Waits.until(() -> listed[0]));

        // Without an end page, back shows the interstitial instead of finishing; only closing it
        // finishes the screen.
        BoostActivity.endPage = false;
        BoostActivity leaving = Robolectric.buildActivity(BoostActivity.class).setup().get();
        assertTrue(leaving.interstitialAd.isLoaded());
        leaving.onBackPressed();
        assertFalse(leaving.isFinishing());
        openAdScreen().findViewById(com.briveto.admodule.R.id.ad_close).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(leaving.isFinishing());

        BoostActivity.endPage = true;
        // With the end page, the interstitial shows within 3 s. Closing it keeps the screen open
        // and requests the native ad.
        BoostActivity ending = Robolectric.buildActivity(BoostActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(BaseResultActivity.isExitAdShown(ending));
        openAdScreen().findViewById(com.briveto.admodule.R.id.ad_close).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertFalse(ending.isFinishing());
        assertTrue(BaseResultActivity.isNativeAdRequested(ending));
    }
}

/*
 * Robolectric tests that drive the ad adapters made by InterstitialAdFactory and NativeAdFactory
 * through load, show and close, and that also drive NativeInterAdActivity on its own. Each ad test
 * uploads one AdUnit through configure, loads with a Recorder as listener, and waits for either a
 * load or a failure callback. The interstitial test checks that the load asked the shared
 * StandInServer for /cross/apps, that showing starts NativeInterAdActivity with the listed app's
 * texts, and that closing reports one dismissal. The native test fills a plain container and
 * checks that the action view opens a market: page and counts one click.
 */
package promo.nativead;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.briveto.admodule.DismissHelper;
import com.briveto.admodule.R;
import com.briveto.admodule.activity.NativeInterAdActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

import ad.mediation.AdConfigUtils;
import ad.mediation.InterstitialAdFactory;
import ad.mediation.NativeAdFactory;
import ads.Waits;
import ads.listener.AdAdapter;
import ads.listener.AdListener2;
import app.network.response.AdUnit;
import standin.server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class CrossPromoTest {

    /**
     * Started once for the whole class and shared by every test. The tests check its recorded
     * request paths to prove that an ad load reached it.
     */
    static StandInServer server;

    @BeforeClass
    public static void startServer() {
        server = StandInServer.start();
    }

    /**
     * Counts each kind of callback, so a test can wait on loaded plus failed and then assert which
     * one arrived. onShown is not counted.
     */
    static class Recorder implements AdListener2 {
        int loaded;
        int failed;
        int dismissed;
        int clicked;

        @Override public void onClicked() { clicked++; }
        @Override public void onDismissed() { dismissed++; }
        @Override public void onFailed() { failed++; }
        @Override public void onShown() {}
        @Override public void onAdLoaded() { loaded++; }
    }

    /**
     * Uploads a single AdUnit whose adId matches the name of the id array that the same test
     * passes to the factory, for example inter_memory with R.array.inter_memory_ids.
     */
    static void configure(String key, String mediation) {
        AdUnit unit = new AdUnit();
        unit.adId = key;
        unit.Tiktok = mediation;
        AdConfigUtils.uploadAds(Arrays.asList(unit));
    }

    @Test
    public void aSoloInterstitialShowsTheListedAppFullScreenAndReportsItsClose() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        configure("inter_memory", "solo_n_2");
        AdAdapter ad = InterstitialAdFactory.create(app, com.free.security.cleaner.antivirus.R.array.inter_memory_ids);
        Recorder recorder = new Recorder();
        ad.setListener(recorder);
        ad.loadAd();
        // A failure also ends the wait, so the assert on the next line is what requires the load
        // to have succeeded.
        assertTrue(Waits.until(() -> recorder.loaded + recorder.failed > 0));
        assertEquals(1, recorder.loaded);
        assertTrue(server.requests.contains("/cross/apps"));

        // The interstitial takes no container and starts an activity instead. Robolectric only
        // records that start, so the test rebuilds the activity from the captured intent.
        ad.showAd(null);
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(NativeInterAdActivity.class.getName(), intent.getComponent().getClassName());
        NativeInterAdActivity activity = Robolectric.buildActivity(NativeInterAdActivity.class, intent).setup().get();
        assertEquals("Daily Weather", ((TextView) activity.findViewById(R.id.native_title)).getText().toString());
        assertEquals("Hourly forecasts and rain alerts.", ((TextView) activity.findViewById(R.id.native_desc)).getText().toString());
        assertEquals("Install", ((TextView) activity.findViewById(R.id.native_action)).getText().toString());

        // Closing must finish the screen, report exactly one dismissal, and leave the adapter
        // reporting that it is not loaded.
        activity.findViewById(R.id.ad_close).performClick();
        assertTrue(activity.isFinishing());
        assertEquals(1, recorder.dismissed);
        assertTrue(!ad.isLoaded());
    }

    @Test
    public void aSoloNativeAdShowsTheListedAppInItsContainerAndItsButtonOpensTheMarket() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        configure("native_memory", "solo_n_1");
        AdAdapter ad = NativeAdFactory.create(app, com.free.security.cleaner.antivirus.R.array.native_memory_ids);
        Recorder recorder = new Recorder();
        ad.setListener(recorder);
        ad.loadAd();
        assertTrue(Waits.until(() -> recorder.loaded + recorder.failed > 0));
        assertEquals(1, recorder.loaded);

        // An unattached FrameLayout is enough here. showAd puts the ad views into it, where
        // findViewById can reach them.
        FrameLayout container = new FrameLayout(app);
        ad.showAd(container);
        assertEquals("Bright Flashlight", ((TextView) container.findViewById(R.id.ad_native_title_tv)).getText().toString());
        View action = container.findViewById(R.id.ad_native_action_tv);
        assertEquals("Install", ((TextView) action).getText().toString());
        // The click must start a market: intent for the listed app's package and must be counted
        // exactly once.
        action.performClick();
        Intent market = shadowOf(app).getNextStartedActivity();
        assertEquals("market://details?id=com.briveto.flashlight", market.getDataString());
        assertEquals(1, recorder.clicked);
    }

    @Test
    public void theCloseBroadcastClosesTheAdScreenAndTellsItsCallback() {
        Application app = RuntimeEnvironment.getApplication();
        View adView = new TextView(app);
        int[] closed = {0};
        // Called directly with a bare view and a counter callback, so no adapter or server is
        // involved.
        NativeInterAdActivity.start(app, adView, () -> closed[0]++);
        Intent intent = shadowOf(app).getNextStartedActivity();
        NativeInterAdActivity activity = Robolectric.buildActivity(NativeInterAdActivity.class, intent).setup().get();
        // The activity must move the given view into its ll_ad_layout container.
        assertSame(activity.findViewById(R.id.ll_ad_layout), adView.getParent());

        DismissHelper.dismiss(app);
        // The dismissal reaches the activity only through the main looper, so its pending work is
        // run before the asserts.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
        assertEquals(1, closed[0]);
    }
}

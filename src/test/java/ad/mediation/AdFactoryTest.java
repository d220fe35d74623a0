/*
 * Robolectric tests of the ad mediation layer. They cover how mediation id lists become typed ads,
 * how the server's ad list is stored per key and read back by the factories, and how a waterfall
 * tries every network before failing once. They also cover the fallback for an empty slot and the
 * full-screen display of a filled native interstitial.
 */
package ad.mediation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.briveto.admodule.activity.NativeInterAdActivity;
import com.facebook.ads.NativeAd;
import com.free.security.cleaner.antivirus.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import ads.AdFactory;
import ads.AdType;
import ads.Waits;
import ads.facebook.FacebookNativeAd;
import ads.listener.AdAdapter;
import ads.listener.AdListener2;
import app.network.response.AdUnit;
import app.sdk.PromotionTask;
import app.settings.AppConfigManager;
import standin.server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class AdFactoryTest {

    /**
     * Started once for the class; a test sets server.api.adUnits to choose the ad list it answers.
     */
    static StandInServer server;

    @BeforeClass
    public static void startServer() {
        server = StandInServer.start();
    }

    /**
     * Counts only failures and loads; every other callback is ignored.
     */
    static class Recorder implements AdListener2 {
        int failed;
        int loaded;

        @Override public void onClicked() {}
        @Override public void onDismissed() {}
        @Override public void onFailed() { failed++; }
        @Override public void onShown() {}
        @Override public void onAdLoaded() { loaded++; }
    }

    /**
     * Builds an ad unit from its key, its comma-separated mediation list and the two
     * single-network ids.
     */
    static AdUnit unit(String key, String mediation, String admob, String fb) {
        AdUnit unit = new AdUnit();
        unit.adId = key;
        unit.Tiktok = mediation;
        unit.admobId = admob;
        unit.FbId = fb;
        return unit;
    }

    static List<AdType> types(List<MediationAd> ads) {
        List<AdType> types = new ArrayList<>();
        for (MediationAd ad : ads) {
            types.add(ad.getType());
        }
        return types;
    }

    @Test
    public void theServersAdListIsStoredPerKeyAndReadBackByTheFactories() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        server.api.adUnits = "[{\"ad_id\":\"native_memory\",\"Tiktok\":\"admob_n_a1,fb_n_f1,mopub_n_m1\"},"
                + "{\"ad_id\":\"inter_memory\",\"admob_id\":\"g2\",\"FB\":\"f2\"}]";
        try {
            new PromotionTask().requestAdList();
            // The stored values are polled for rather than read once after the request; each check
            // looks for an id that only its own entry holds.
            assertTrue(Waits.until(() -> AppConfigManager.getInstance().getPrefs().getString("native_memory", "").contains("m1")
                    && AppConfigManager.getInstance().getPrefs().getString("inter_memory", "").contains("g2")));
        } finally {
            // Reset in finally, so later requests get an empty list even if the wait fails.
            server.api.adUnits = "[]";
        }

        WaterfallAd nativeAd = (WaterfallAd) NativeAdFactory.create(context, R.array.native_memory_ids);
        // The stored list is expected back in order, each entry's id being its last part:
        // "fb_n_f1" gives "f1".
        assertEquals(Arrays.asList(AdType.ADMOB_NATIVE, AdType.FB_NATIVE, AdType.MOPUB_NATIVE), types(nativeAd.ads));
        assertEquals("f1", nativeAd.ads.get(1).getAdId());
        WaterfallAd interstitial = (WaterfallAd) InterstitialAdFactory.create(context, R.array.inter_memory_ids);
        // The entry without a mediation list yields one interstitial, built from its "admob_id"
        // value g2.
        assertEquals(Arrays.asList(AdType.ADMOB_INTERSTITIAL), types(interstitial.ads));
        assertEquals("g2", interstitial.ads.get(0).getAdId());
    }

    @Test
    public void mediationIdsAreParsedByPlatformKindAndRequestedFormat() {
        AdConfigUtils.uploadAds(Arrays.asList(
                unit("slot", "admob_n_1,fb_db_2,mopub_xb_3,nonsense,solo_n_4", null, null),
                unit("fb_only", null, null, "f9"),
                unit("inter_only", "admob_i_5", null, null)));

        ArrayList<MediationAd> banner = AdConfigUtils.loadAds("slot", 2);
        // Format 2 is expected to give banner kinds and format 0 interstitial kinds; the malformed
        // "nonsense" entry is dropped, and the "xb" entry maps to the same banner type under both
        // formats.
        assertEquals(Arrays.asList(AdType.ADMOB_NATIVE, AdType.FB_BANNER_BIG, AdType.MOPUB_BANNER, AdType.SOLO_NATIVE), types(banner));
        assertTrue(banner.get(0).isBanner());
        assertEquals("4", banner.get(3).getAdId());
        assertEquals(Arrays.asList(AdType.ADMOB_NATIVE_INTER, AdType.FB_BIG_BANNER_INTERSTITIAL, AdType.MOPUB_BANNER, AdType.SOLO_NATIVE_INTER),
                types(AdConfigUtils.loadAds("slot", 0)));
        assertEquals(Arrays.asList(AdType.FB_BANNER), types(AdConfigUtils.loadAds("fb_only", 2)));
        assertNull(AdConfigUtils.loadAds("never_stored", 1));
        // An interstitial id has no native or banner kind, so those waterfalls leave it out.
        assertTrue(AdConfigUtils.loadAds("inter_only", 1).isEmpty());
    }

    @Test
    public void everyFactoryAdWalksAllItsNetworksAndThenFailsOnce() {
        Context context = RuntimeEnvironment.getApplication();
        AdConfigUtils.uploadAds(Arrays.asList(
                unit("native_memory", "admob_n_a,fb_n_b,mopub_n_c,solo_n_9", null, null),
                unit("inter_memory", "admob_i_a,fb_i_b,applovin_i_c,mopub_i_d,fb_n_e,admob_db_f", null, null),
                unit("banner_photo", "admob_xb_a,fb_xb_b,mopub_xb_c,admob_n_d", null, null)));
        // The checks below hold for whatever entries each factory keeps, because they compare the
        // final index with the list size.
        AdAdapter[] ads = {
                NativeAdFactory.create(context, R.array.native_memory_ids),
                InterstitialAdFactory.create(context, R.array.inter_memory_ids),
                BannerAdFactory.create(context, R.array.banner_photo_ids)};
        for (AdAdapter ad : ads) {
            Recorder recorder = new Recorder();
            ad.setListener(recorder);
            ad.loadAd();
            // Up to 50 rounds of running the main looper and sleeping 20 ms, about one second,
            // ending as soon as the failure arrives.
            for (int i = 0; i < 50 && recorder.failed == 0; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                try {
                    Thread.sleep(20);
                } catch (InterruptedException e) {
                    throw new AssertionError(e);
                }
            }
            WaterfallAd waterfall = (WaterfallAd) ad;
            // Expected end state: exactly one onFailed for the whole walk, no load, and the index
            // equal to the list size, meaning every entry was tried.
            assertEquals(1, recorder.failed);
            assertEquals(0, recorder.loaded);
            assertEquals(waterfall.ads.size(), waterfall.index);
            assertTrue(!ad.isLoaded());
        }
    }

    @Test
    public void aSlotWithNoAdUnitsAnswersFailedAsWell() {
        // With resource id 0 the factory is expected to return an EmptyAd, whose failure arrives
        // once the main looper has run.
        AdAdapter ad = NativeAdFactory.create(RuntimeEnvironment.getApplication(), 0);
        Recorder recorder = new Recorder();
        ad.setListener(recorder);
        ad.loadAd();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ad instanceof EmptyAd);
        assertEquals(1, recorder.failed);
    }

    @Test
    public void aFilledFacebookNativeInterstitialShowsItsAdFullScreen() {
        Context context = RuntimeEnvironment.getApplication();
        FacebookNativeAd ad = (FacebookNativeAd) AdFactory.createAd(context, "f1", AdType.FB_NATIVE_INTERSTITIAL);
        // The SDK's native ad is replaced by a subclass that reports itself loaded and returns a
        // fixed advertiser name, so showAd has content to display.
        ad.nativeAd = new NativeAd(context, "f1") {
            @Override public boolean isAdLoaded() { return true; }
            @Override public String getAdvertiserName() { return "Sunny Weather"; }
        };
        ad.loadAd();
        ad.showAd(null);

        // showAd starts the full-screen activity through the application; the test captures that
        // intent, builds the activity from it and expects its title to show the advertiser name.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        NativeInterAdActivity screen = Robolectric.buildActivity(NativeInterAdActivity.class, intent).setup().get();
        TextView title = screen.findViewById(com.briveto.admodule.R.id.native_title);
        assertEquals("Sunny Weather", title.getText().toString());
    }
}

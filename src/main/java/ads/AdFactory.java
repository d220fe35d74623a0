/*
 * Maps an AdType to a new AdAdapter built from the given context and ad unit id, picking the class
 * by the provider prefix in the enum constant. Each call creates a fresh object and loads nothing,
 * so the caller still has to call loadAd and later showAd. Any type without its own case falls
 * through to a NoOpAd.
 */
package ads;

import android.content.Context;

import com.google.android.gms.ads.AdSize;

import app.ads.BannerAd;
import app.ads.BannerInterAd;
import app.ads.InterstitialAdHolder;
import app.ads.NativeAdManager;
import app.ads.NativeInterAdManager;
import app.ads.applovin.AppLovinInterstitialAdapter;
import ads.facebook.FacebookBannerAdapter;
import ads.facebook.FacebookInterstitialAdapter;
import ads.facebook.FacebookMrecAdapter;
import ads.facebook.FacebookNativeAd;
import ads.facebook.FacebookNativeAdapter;
import ads.listener.AdAdapter;
import ads.mopub.MoPubBannerAd;
import ads.mopub.MoPubInterstitialAd;
import ads.mopub.MoPubNativeAd;
import promo.nativead.CrossPromoInterAd;
import promo.nativead.CrossPromoNativeAd;
import app.splash.FallbackSplashAd;
import app.splash.SplashAd;

public class AdFactory {
    public static AdAdapter createAd(Context context,
                                     String id,
                                     AdType type) {
        // Switching on a null enum throws NullPointerException, so type must not be null.
        switch (type) {
            case MOPUB_BANNER:
                return new MoPubBannerAd(context, id);
            case MOPUB_INTERSTITIAL:
                return new MoPubInterstitialAd(context, id);
            case MOPUB_NATIVE:
                return new MoPubNativeAd(context, id);
            case ADMOB_BANNER:
                return new BannerAd(context, id);
            case ADMOB_INTERSTITIAL:
                return new InterstitialAdHolder(context, id);
            case ADMOB_NATIVE:
                return new NativeAdManager(context, id);
            case ADMOB_BANNER_BIG:
                // This is the same class as ADMOB_BANNER, only with AdMob's 300x250
                // medium-rectangle size instead of its default size.
                return new BannerAd(context, id, AdSize.MEDIUM_RECTANGLE);
            case FB_BANNER:
                return new FacebookBannerAdapter(context, id);
            case FB_BANNER_BIG:
                // The Audience Network AdSize is written out in full because the imported AdSize
                // is the Google one.
                return new FacebookBannerAdapter(context, id, com.facebook.ads.AdSize.RECTANGLE_HEIGHT_250);
            case FB_NATIVE:
                return new FacebookNativeAdapter(context, id);
            case FB_BIG_BANNER_INTERSTITIAL:
                return new FacebookMrecAdapter(context, id);
            case FB_INTERSTITIAL:
                return new FacebookInterstitialAdapter(context, id);
            case APPLOVIN_INTERSTITIAL:
                return new AppLovinInterstitialAdapter(context, id);
            case ADMOB_NATIVE_INTER:
                return new NativeInterAdManager(context, id);
            case FB_NATIVE_INTERSTITIAL:
                return new FacebookNativeAd(context, id);
            case ADMOB_BIG_BANNER_INTERSTITIAL:
                return new BannerInterAd(context, id);
            case SOLO_NATIVE:
                return new CrossPromoNativeAd(context, id);
            case SOLO_NATIVE_INTER:
                return new CrossPromoInterAd(context, id);
            // Both TCASH types map to splash classes rather than to a network adapter.
            case TCASH_INTERSTITAL:
                return new SplashAd(context, id);
            case TCASH_VIDEO:
                return new FallbackSplashAd(context, id);
            // Constants with no case above land here and get an adapter that never loads or shows.
            default:
                return new NoOpAd();
        }
    }
}

/*
 * Loads one AdMob unified native ad for an ad unit and renders it into a container the caller
 * supplies. The constructor builds a single AdLoader. Its load callback stores the ad and notifies
 * the listener. setConfig, called directly or through loadAd with the default layout, saves the
 * layout ids and starts a request. Once isLoaded holds, showAd inflates the configured layout
 * inside a UnifiedNativeAdView, and bindAdView fills and registers its asset views. destroy
 * releases the ad, drops the listener and stops the button animation.
 */
package app.ads;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.mopub.mobileads.dfp.adapters.MoPubAdapter;
import com.briveto.admodule.R;

import ads.AdConfig;
import ads.AdLog;
import ads.LogDispatcher;
import ads.listener.AdAdapter;
import ads.listener.AdListener2;

public class NativeAdManager implements AdAdapter {
    public final String tag = NativeAdManager.class.getSimpleName();
    /**
     * Holds at most one ad. The load callback destroys the previous ad before replacing it, and
     * destroy sets this field to null.
     */
    public UnifiedNativeAd nativeAd;
    public final AdLoader adLoader;
    public AdConfig config;
    public Context context;
    /**
     * Set on a successful load and never cleared in this class, so after destroy only the null
     * nativeAd makes isLoaded false.
     */
    public boolean loaded = false;
    public String adUnitId;
    public ObjectAnimator objectAnimator;
    public PropertyValuesHolder pvh;
    public AdListener2 listener;

    public NativeAdManager(final Context context, final String adUnitId) {
        super();
        this.context = context;
        this.adUnitId = adUnitId;
        VideoOptions videoOptions = new VideoOptions.Builder()
                .setStartMuted(true)
                .build();

        NativeAdOptions adOptions = new NativeAdOptions.Builder().setVideoOptions(videoOptions)
                .build();

        // Built once. Each setConfig call reuses this loader for a new request, and failures and
        // clicks go to the NativeInterAdListener passed below.
        adLoader = new AdLoader.Builder(context, adUnitId)
                .forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
                    @Override
                    public void onUnifiedNativeAdLoaded(UnifiedNativeAd ad) {
                        // Releases the ad being replaced so that the manager keeps only the newest
                        // one.
                        if (nativeAd != null) {
                            nativeAd.destroy();
                        }
                        AdLog.logDebug(tag, adUnitId + "-->onAdLoaded");
                        LogDispatcher.log(adUnitId + "_native_load_success");
                        nativeAd = ad;
                        loaded = true;
                        if (listener != null) {
                            listener.onAdLoaded();
                        }
                    }
                })
                .withNativeAdOptions(adOptions)
                .withAdListener(new NativeInterAdListener(this, adUnitId))
                .build();
    }

    // Accessors used by the ad listener of this manager.
    public static String getTag(NativeAdManager manager) {
        return manager.tag;
    }

    public static AdListener2 getListener(NativeAdManager manager) {
        return manager.listener;
    }

    @Override
    public void destroy() {
        if (nativeAd != null) {
            nativeAd.destroy();
            nativeAd = null;
        }
        // With the listener cleared, a load that finishes after destroy still stores its ad but
        // notifies no one.
        listener = null;
        if (objectAnimator != null) {
            // Listeners are removed before cancel so that the cancel and end callbacks do not run.
            objectAnimator.removeAllListeners();
            objectAnimator.cancel();
            objectAnimator = null;
        }
    }

    @Override
    public boolean isLoaded() {
        // Both checks are needed because loaded stays true after destroy while nativeAd becomes
        // null.
        return (nativeAd != null && loaded);
    }

    @Override
    public void loadAd() {
        AdConfig.Builder builder = new AdConfig.Builder();
        builder.setLayoutId(R.layout.layout_native_default).setTitleId(R.id.native_title)
                .setBodyId(R.id.native_desc).setIconId(R.id.native_icon)
                .setCallToActionId(R.id.native_action).setAdChoicesId(R.id.native_special_ad)
                .setPriceId(R.id.native_icon_container)
                .setAdChoicesId(R.id.native_content_container);
        setConfig(builder.build());
    }

    @Override
    public void setConfig(AdConfig config) {
        // A null config is ignored and no request is sent. Since an ad can only arrive from the
        // request below, config is non-null whenever isLoaded is true, which showAd and bindAdView
        // rely on.
        if (config == null) {
            return;
        }
        this.config = config;
        AdLog.logDebug(tag, adUnitId + "-->loadAd");

        Bundle extras = new MoPubAdapter.BundleBuilder()
                .setPrivacyIconSize(15)
                .build();

        AdRequest adRequest = new AdRequest.Builder().addNetworkExtrasBundle(MoPubAdapter.class, extras).build();

        // The request is asynchronous: its result comes later through the load callback or the ad
        // listener.
        adLoader.loadAd(adRequest);
        LogDispatcher.log(adUnitId + "_native_load");
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onResume() {
    }

    @Override
    public void showAd(ViewGroup adContainer) {
        AdLog.logDebug(tag, adUnitId + "-->showAd");
        // Returns without logging a show when no ad is ready or when no container is given.
        if (!isLoaded() || adContainer == null) {
            return;
        }
        LogDispatcher.log(adUnitId + "_native_show_ad");
        // Clearing the container first means a repeated show replaces the earlier ad view instead
        // of stacking another one.
        adContainer.removeAllViews();
        final UnifiedNativeAdView adView = new UnifiedNativeAdView(context);
        adView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        // With attachToRoot false, adView only supplies layout params. The parent check below
        // detaches the child if it has a parent, because ViewGroup.addView throws for a view that
        // already has one.
        View child = LayoutInflater.from(context).inflate(config.getLayoutId(), adView, false);
        if (child.getParent() != null) {
            ((ViewGroup) child.getParent()).removeView(child);
        }
        adView.addView(child, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        bindAdView(nativeAd, adView);
        adContainer.addView(adView);
    }

    @Override
    public void setListener(AdListener2 listener) {
        this.listener = listener;
    }

    /**
     * Each asset is filled and registered only if the layout contains its id, so layouts may leave
     * out any of them.
     */
    public final void bindAdView(UnifiedNativeAd nativeAd, UnifiedNativeAdView adView) {
        Button cta = adView.findViewById(config.getCallToActionId());
        if (cta != null) {
            cta.setText(nativeAd.getCallToAction());
            adView.setCallToActionView(cta);
        }
        // Endless wobble of the call-to-action button for the default layouts
        if (config.getLayoutId() == R.layout.layout_native_default || config.getLayoutId() == R.layout.ad_item_one) {
            // An animator left by an earlier bind is stopped before the field is overwritten, so
            // only one wobble runs at a time.
            if (objectAnimator != null) {
                objectAnimator.removeAllListeners();
                objectAnimator.cancel();
            }
            // Eleven keyframes over 1200 ms give ten steps of 120 ms each. The button swings 5, 4,
            // 3, 2 and 1 degrees each way, settles at 0, and the cycle repeats endlessly.
            pvh = PropertyValuesHolder.ofFloat("Rotation", 5f, -5f, 4f, -4f, 3f, -3f, 2f, -2f, 1f, -1f, 0f);
            objectAnimator = ObjectAnimator.ofPropertyValuesHolder(cta, pvh);
            objectAnimator.setDuration(1200);
            objectAnimator.setRepeatCount(ObjectAnimator.INFINITE);
            objectAnimator.start();
        }

        TextView headlineView = adView.findViewById(config.getTitleId());
        if (headlineView != null) {
            headlineView.setText(nativeAd.getHeadline());
            adView.setHeadlineView(headlineView);
        }
        TextView bodyView = adView.findViewById(config.getBodyId());
        if (bodyView != null) {
            bodyView.setText(nativeAd.getBody());
            adView.setBodyView(bodyView);
        }
        ImageView icon = adView.findViewById(config.getIconId());
        // The icon is set only when the ad supplies a drawable. Otherwise the layout's own image
        // stays and the view is not registered.
        if (icon != null && nativeAd.getIcon() != null && nativeAd.getIcon().getDrawable() != null) {
            icon.setImageDrawable(nativeAd.getIcon().getDrawable());
            adView.setIconView(icon);
        }
        // The MediaView goes into the frame whose id the config holds as its ad-choices id.
        FrameLayout mediaLayout = adView.findViewById(config.getAdChoicesId());
        if (mediaLayout != null) {
            MediaView mediaView = new MediaView(context);
            mediaLayout.addView(mediaView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams
                    .MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            adView.setMediaView(mediaView);
        }
        // Called last, so the ad view already knows every asset view registered above it.
        adView.setNativeAd(nativeAd);
    }
}

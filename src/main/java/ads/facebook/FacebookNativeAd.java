/*
 * Wraps a Facebook Audience Network native ad in the AdAdapter contract and shows it through
 * NativeInterAdActivity instead of the given parent. The constructor creates the SDK ad with this
 * object as its listener, so SDK events land in the callbacks, which log them and pass them to the
 * AdListener2 from setListener. loadAd only builds a default AdConfig; setConfig stores it and
 * sends the request, so config is in place before showAd can run. Once isLoaded holds, showAd
 * inflates the configured layout, bindViews fills and registers it, and the activity receives the
 * result.
 */
package ads.facebook;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdIconView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdBase;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.briveto.admodule.R;
import com.briveto.admodule.activity.NativeInterAdActivity;

import ads.AdConfig;
import ads.AdLog;
import ads.LogDispatcher;
import ads.listener.AdAdapter;
import ads.listener.AdListener2;

import java.util.ArrayList;
import java.util.List;

public class FacebookNativeAd implements AdAdapter, NativeAdListener {
    public final String tag = FacebookNativeAd.class.getSimpleName();

    public Context context;
    public String adUnitId;

    public NativeAd nativeAd;

    public AdListener2 listener;

    /**
     * Created in the constructor, so it is bound to the constructing thread's Looper; the
     * constructor must run on a thread that has one.
     */
    public Handler handler;

    public AdConfig config;

    public PropertyValuesHolder rotationHolder;
    public ObjectAnimator rotationAnimator;

    public FacebookNativeAd(Context ctx, String unitId) {
        this.context = ctx;
        this.adUnitId = unitId;
        handler = new Handler();
        nativeAd = new NativeAd(this.context, this.adUnitId);
        nativeAd.setAdListener(this);
    }

    public static AdListener2 getListener(FacebookNativeAd ad) {
        return ad.listener;
    }

    public static Handler getHandler(FacebookNativeAd ad) {
        return ad.handler;
    }

    @Override
    public void destroy() {
        if (nativeAd != null) {
            nativeAd.destroy();
            // With nativeAd null, isLoaded returns false and setConfig makes no request; dropping
            // the listener keeps late SDK callbacks from reaching it.
            nativeAd = null;
        }
        listener = null;
        if (null != handler) {
            // A null token removes every pending callback and message on this handler.
            handler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public boolean isLoaded() {
        return nativeAd != null && nativeAd.isAdLoaded();
    }

    @Override
    public void loadAd() {
        // bindViews casts the views at the price and ad-choices ids to FrameLayout and puts the
        // icon view and media view into them, so native_icon_container and
        // native_content_container must be FrameLayouts in this layout.
        AdConfig.Builder builder = new AdConfig.Builder();
        builder.setLayoutId(R.layout.layout_native_default);
        builder.setTitleId(R.id.native_title);
        builder.setBodyId(R.id.native_desc);
        builder.setIconId(R.id.native_icon);
        builder.setCallToActionId(R.id.native_action);
        builder.setRatingId(R.id.native_special_ad);
        builder.setAdChoicesId(R.id.native_content_container);
        builder.setPriceId(R.id.native_icon_container);
        setConfig(builder.build());
    }

    @Override
    public void onPause() {

    }

    @Override
    public void onResume() {

    }

    @Override
    public void setListener(AdListener2 l) {
        this.listener = l;
    }

    @Override
    public void onAdClicked(Ad ad) {
        // Each SDK callback logs, records an event named adUnitId plus a suffix through
        // LogDispatcher, and calls the listener only when one is set.
        AdLog.logDebug(tag, adUnitId + "-->onAdClicked");
        LogDispatcher.log(adUnitId + "_ad_click");
        if (null != listener) {
            listener.onClicked();
        }
    }

    @Override
    public void onAdLoaded(Ad ad) {
        AdLog.logDebug(tag, adUnitId + "-->onAdLoaded");
        LogDispatcher.log(adUnitId + "_ad_load_success");
        if (null != listener) {
            listener.onAdLoaded();
        }
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // The error code and message reach only the log; the listener gets a bare onFailed.
        AdLog.logDebug(tag, adUnitId + "-->onError>>" + adError.getErrorCode() + ">>>>" + adError.getErrorMessage());
        LogDispatcher.log(adUnitId + "_ad_error");
        if (null != listener) {
            listener.onFailed();
        }
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        AdLog.logDebug(tag, adUnitId + "-->onLoggingImpression");
        LogDispatcher.log(adUnitId + "_ad_impression");
        if (null != listener) {
            listener.onShown();
        }
    }

    @Override
    public void onMediaDownloaded(Ad ad) {
        AdLog.logDebug(tag, adUnitId + "-->onMediaDownloaded");
    }

    @Override
    public void setConfig(AdConfig adConfig) {
        // Stored even after destroy, though no request is made then.
        this.config = adConfig;
        if (null != nativeAd) {
            nativeAd.loadAd(NativeAdBase.MediaCacheFlag.ALL);
            LogDispatcher.log(adUnitId + "_ad_load");
        }
    }

    @Override
    public void showAd(ViewGroup parent) {
        // Does nothing until the SDK reports a loaded ad, which also ensures nativeAd is non-null
        // inside bindViews.
        if (isLoaded()) {
            LogDispatcher.log(adUnitId + "_native_show_ad");
            NativeAdLayout adView = new NativeAdLayout(context);
            adView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

            View contentView = LayoutInflater.from(context).inflate(config.getLayoutId(), adView, false);
            if (contentView.getParent() != null) {
                ((ViewGroup) contentView.getParent()).removeView(contentView);
            }
            contentView.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

            bindViews(contentView);
            adView.addView(contentView);

            // The assembled layout goes to the activity together with a scheduler built on this
            // instance.
            NativeInterAdActivity.start(context, adView, new InterstitialDismissScheduler(this));
        }
    }

    /**
     * Requires config set and nativeAd non-null, as showAd guarantees. Fills the text, adds fresh
     * icon and media views into their containers, then registers the container for interaction.
     */
    public final void bindViews(View container) {
        Button actionButton = container.findViewById(config.getCallToActionId());
        if (null != actionButton) {
            actionButton.setText(nativeAd.getAdCallToAction());
        }
        if (config.getLayoutId() == R.layout.layout_native_default) {
            // Rock the call-to-action button back and forth, repeating forever
            if (rotationAnimator != null) {
                // Removing listeners before cancel stops the old animator's end and cancel
                // callbacks, and cancelling halts its infinite repeat, so binding again leaves
                // only one animator running.
                rotationAnimator.removeAllListeners();
                rotationAnimator.cancel();
            }
            // Eleven keyframes shrink the swing from 5 to 0 degrees, spread evenly over each 1200
            // ms run, which then restarts at 5.
            rotationHolder = PropertyValuesHolder.ofFloat("Rotation", 5, -5, 4, -4, 3, -3, 2, -2, 1, -1, 0);
            rotationAnimator = ObjectAnimator.ofPropertyValuesHolder(actionButton, rotationHolder);
            rotationAnimator.setDuration(1200);
            rotationAnimator.setRepeatCount(ObjectAnimator.INFINITE);
            rotationAnimator.start();
        }

        TextView adTitle = container.findViewById(config.getTitleId());
        if (null != adTitle) {
            adTitle.setText(nativeAd.getAdvertiserName());
        }
        TextView adBody = container.findViewById(config.getBodyId());
        if (adBody != null) {
            adBody.setText(nativeAd.getAdBodyText());
        }

        FrameLayout adIconContainer = container.findViewById(config.getPriceId());
        AdIconView adIconView = new AdIconView(context);
        if (adIconContainer != null) {
            adIconContainer.addView(adIconView);
        }
        MediaView mediaView = new MediaView(context);
        FrameLayout mediaViewContainer = container.findViewById(config.getAdChoicesId());
        if (null != mediaViewContainer) {
            mediaViewContainer.addView(mediaView);
        }

        // Only the call-to-action, title and body are registered as clickable views.
        List<View> bindingViews = new ArrayList<>();
        bindingViews.add(actionButton);
        bindingViews.add(adTitle);
        bindingViews.add(adBody);

        nativeAd.registerViewForInteraction(container, mediaView, adIconView, bindingViews);
    }
}

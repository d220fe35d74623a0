/*
 * Loads a MoPub native ad through a MoPubNative loader with four registered renderers and renders
 * whichever ad arrives into a caller-supplied parent. loadAd builds a default AdConfig and
 * setConfig turns it into view binders, registers the renderers and issues the request;
 * onNativeLoad stores the returned NativeAd, marks it loaded and listens for its click and
 * impression events. showAd then creates the renderer's view, toggles media slots by renderer
 * type, starts a rocking animation on the call-to-action, renders and prepares the view, and
 * replaces the parent's contents. destroy releases the loader, ad and animator and drops the
 * listener.
 */
package ads.mopub;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mopub.nativeads.BaseNativeAd;
import com.mopub.nativeads.FacebookAdRenderer;
import com.mopub.nativeads.GooglePlayServicesAdRenderer;
import com.mopub.nativeads.MediaViewBinder;
import com.mopub.nativeads.MoPubNative;
import com.mopub.nativeads.MoPubStaticNativeAdRenderer;
import com.mopub.nativeads.MoPubVideoNativeAdRenderer;
import com.mopub.nativeads.NativeAd;
import com.mopub.nativeads.NativeErrorCode;
import com.mopub.nativeads.ViewBinder;
import com.briveto.admodule.R;

import ads.AdConfig;
import ads.AdLog;
import ads.listener.AdAdapter;
import ads.listener.AdListener2;

public class MoPubNativeAd implements AdAdapter, MoPubNative.MoPubNativeNetworkListener, NativeAd.MoPubNativeEventListener {
    public final String tag = MoPubNativeAd.class.getSimpleName();

    public Context context;
    public String adUnitId;

    public NativeAd nativeAd;
    /**
     * Created once in the constructor with this object as network listener; null after destroy,
     * which makes setConfig return early.
     */
    public MoPubNative nativeLoader;

    public AdListener2 listener;

    public AdConfig config;

    public PropertyValuesHolder rotationHolder;
    public ObjectAnimator rotationAnimator;

    /**
     * Cleared by setConfig and set by onNativeLoad; isLoaded needs both this flag and a non-null
     * nativeAd.
     */
    public boolean loaded = false;

    public MoPubNativeAd(Context ctx, String unitId) {
        this.context = ctx;
        this.adUnitId = unitId;

        nativeLoader = new MoPubNative(this.context, unitId, MoPubNativeAd.this);
    }

    @Override
    public void setConfig(AdConfig adConfig) {
        // After destroy this returns before storing the config, so config keeps its previous
        // value.
        if (nativeLoader == null) {
            return;
        }
        this.config = adConfig;
        // All four binders use config.getLayoutId() as their layout and map the same text fields,
        // so they share one layout. They differ only in media: the static binder uses the
        // getPrivacyId image, the video and Google binders use the getMediaId slot, and the
        // Facebook binder uses the getDomainId media view and the getSponsoredId icon.
        ViewBinder binder = new ViewBinder.Builder(adConfig.getLayoutId()).
                callToActionId(adConfig.getCallToActionId()).
                titleId(adConfig.getTitleId()).
                textId(adConfig.getBodyId()).
                iconImageId(adConfig.getIconId()).
                privacyInformationIconImageId(adConfig.getStoreId()).
                mainImageId(adConfig.getPrivacyId()).
                build();
        MediaViewBinder mediaViewBinder = new MediaViewBinder.Builder(adConfig.getLayoutId()).
                callToActionId(adConfig.getCallToActionId()).
                titleId(adConfig.getTitleId()).
                textId(adConfig.getBodyId()).
                iconImageId(adConfig.getIconId()).
                privacyInformationIconImageId(adConfig.getStoreId()).
                mediaLayoutId(adConfig.getMediaId()).
                build();
        MoPubStaticNativeAdRenderer staticNativeAdRenderer = new MoPubStaticNativeAdRenderer(binder);
        MoPubVideoNativeAdRenderer moPubVideoNativeAdRenderer = new MoPubVideoNativeAdRenderer(mediaViewBinder);
        GooglePlayServicesAdRenderer googlePlayServicesAdRenderer = new GooglePlayServicesAdRenderer(
                new MediaViewBinder.Builder(adConfig.getLayoutId())
                        .callToActionId(adConfig.getCallToActionId())
                        .titleId(adConfig.getTitleId())
                        .textId(adConfig.getBodyId())
                        .iconImageId(adConfig.getIconId())
                        .privacyInformationIconImageId(adConfig.getStoreId())
                        .mediaLayoutId(adConfig.getMediaId())
                        .build()
        );
        FacebookAdRenderer facebookAdRenderer = new FacebookAdRenderer(
                new FacebookAdRenderer.FacebookViewBinder.Builder(adConfig.getLayoutId())
                        .callToActionId(adConfig.getCallToActionId())
                        .titleId(adConfig.getTitleId())
                        .textId(adConfig.getBodyId())
                        .adIconViewId(adConfig.getSponsoredId())
                        .adChoicesRelativeLayoutId(adConfig.getRatingId())
                        .mediaViewId(adConfig.getDomainId())
                        .build()
        );

        // The loader picks among these renderers for whatever ad the request returns, and showAd
        // later checks which one it was.
        nativeLoader.registerAdRenderer(staticNativeAdRenderer);
        nativeLoader.registerAdRenderer(moPubVideoNativeAdRenderer);
        nativeLoader.registerAdRenderer(googlePlayServicesAdRenderer);
        nativeLoader.registerAdRenderer(facebookAdRenderer);
        nativeLoader.makeRequest();

        // Cleared after the request is issued, so an earlier nativeAd no longer counts as loaded
        // until onNativeLoad reports the new one.
        loaded = false;
    }

    @Override
    public void destroy() {
        if (nativeAd != null) {
            nativeAd.destroy();
            nativeAd = null;
        }
        if (nativeLoader != null) {
            nativeLoader.destroy();
            nativeLoader = null;
        }
        listener = null;
        if (null != rotationAnimator) {
            // Listeners are removed before cancel so cancelling does not fire their callbacks;
            // cancelling stops the infinite repeat on the old view.
            rotationAnimator.removeAllListeners();
            rotationAnimator.cancel();
            rotationAnimator = null;
        }
    }

    @Override
    public boolean isLoaded() {
        return nativeAd != null && loaded;
    }

    @Override
    public void loadAd() {
        // The default layout holds the static image at native_content_img (privacy id) and the
        // media slot at native_content (media id), which showAd toggles between.
        AdConfig.Builder builder = new AdConfig.Builder();
        builder.setLayoutId(R.layout.layout_native_default);
        builder.setCallToActionId(R.id.native_action);
        builder.setBodyId(R.id.native_desc);
        builder.setIconId(R.id.native_icon);
        builder.setTitleId(R.id.native_title);
        builder.setPrivacyId(R.id.native_content_img);
        builder.setMediaId(R.id.native_content);
        builder.setRatingId(R.id.native_special_ad);
        builder.setStoreId(R.id.native_special_ad_im);
        builder.setPriceId(R.id.native_face_media);
        builder.setSponsoredId(R.id.native_icon_fb);
        // setConfig both applies this mapping and starts the request.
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
    public void onClick(View view) {
        // Click and impression events come from the NativeAd once onNativeLoad registers this
        // object as its event listener.
        AdLog.logDebug(tag, adUnitId + "-->onClick");
        if (null != listener) {
            listener.onClicked();
        }
    }

    @Override
    public void onImpression(View view) {
        AdLog.logDebug(tag, adUnitId + "-->onImpression");
        if (null != listener) {
            listener.onShown();
        }
    }

    @Override
    public void onNativeFail(NativeErrorCode nativeErrorCode) {
        // The error code reaches only the log; the listener gets a bare onFailed and loaded is
        // left as it was.
        AdLog.logDebug(tag, adUnitId + "-->onNativeFail-->" + nativeErrorCode);
        if (null != listener) {
            listener.onFailed();
        }
    }

    @Override
    public void onNativeLoad(NativeAd nativeAd) {
        AdLog.logDebug(tag, adUnitId + "-->onNativeLoad");
        loaded = true;
        // Storing the ad and flag before notifying lets a listener call showAd from inside
        // onAdLoaded.
        this.nativeAd = nativeAd;
        this.nativeAd.setMoPubNativeEventListener(this);
        if (null != listener) {
            listener.onAdLoaded();
        }
    }

    @Override
    public void showAd(ViewGroup parent) {
        // A null parent returns at once, even when an ad is loaded.
        if (null == parent) {
            return;
        }

        if (isLoaded()) {
            BaseNativeAd baseNativeAd = nativeAd.getBaseNativeAd();
            ViewGroup mView = (ViewGroup) nativeAd.getMoPubAdRenderer().createAdView(context, parent);
            try {
                // Both media slots live in the same layout, so each branch shows the one the
                // renderer fills and hides the other; for example a static ad shows the
                // getPrivacyId image and hides the getMediaId slot.
                if (nativeAd.getMoPubAdRenderer() instanceof MoPubVideoNativeAdRenderer) {
                    mView.findViewById(config.getMediaId()).setVisibility(View.VISIBLE);
                    mView.findViewById(config.getPrivacyId()).setVisibility(View.GONE);
                } else if (nativeAd.getMoPubAdRenderer() instanceof MoPubStaticNativeAdRenderer) {
                    mView.findViewById(config.getMediaId()).setVisibility(View.GONE);
                    mView.findViewById(config.getPrivacyId()).setVisibility(View.VISIBLE);
                } else if (nativeAd.getMoPubAdRenderer() instanceof GooglePlayServicesAdRenderer) {
                    mView.findViewById(config.getMediaId()).setVisibility(View.VISIBLE);
                    mView.findViewById(config.getPrivacyId()).setVisibility(View.GONE);
                } else if (nativeAd.getMoPubAdRenderer() instanceof FacebookAdRenderer) {
                    // The Facebook branch also swaps the standard icon image for the
                    // getSponsoredId icon view.
                    mView.findViewById(config.getDomainId()).setVisibility(View.VISIBLE);
                    mView.findViewById(config.getPrivacyId()).setVisibility(View.GONE);
                    mView.findViewById(config.getSponsoredId()).setVisibility(View.VISIBLE);
                    mView.findViewById(config.getIconId()).setVisibility(View.GONE);
                } else {
                    // Any other renderer is treated like video.
                    mView.findViewById(config.getMediaId()).setVisibility(View.VISIBLE);
                    mView.findViewById(config.getPrivacyId()).setVisibility(View.GONE);
                }
            } catch (Exception e) {
                // findViewById returns null for an id the inflated layout lacks; the resulting
                // exception is caught so rendering continues, though the visibility changes after
                // the failing line are skipped.
                e.printStackTrace();
            }

            // Any animator from an earlier showAd is stopped first so only one infinite animation
            // runs.
            if (null != rotationAnimator) {
                rotationAnimator.removeAllListeners();
                rotationAnimator.cancel();
                rotationAnimator = null;
            }
            View actionView = mView.findViewById(config.getCallToActionId());
            if (null != actionView) {
                // Rock the call-to-action view back and forth, repeating forever
                rotationHolder = PropertyValuesHolder.ofFloat("Rotation", 5, -5, 4, -4, 3, -3, 2, -2, 1, -1, 0);
                // Eleven keyframes damp the swing from 5 to 0 degrees, spread over each 1200 ms
                // run, restarting without end.
                rotationAnimator = ObjectAnimator.ofPropertyValuesHolder(actionView, rotationHolder);
                rotationAnimator.setDuration(1200);
                rotationAnimator.setRepeatCount(ObjectAnimator.INFINITE);
                rotationAnimator.start();
            }

            // renderAdView fills the ad's assets into mView, and prepare then registers that same
            // view with the ad for click and impression tracking.
            nativeAd.renderAdView(mView);
            baseNativeAd.prepare(mView);

            // The parent is emptied first, so afterwards it holds only this ad view.
            parent.removeAllViews();
            parent.addView(mView);
        }
    }
}

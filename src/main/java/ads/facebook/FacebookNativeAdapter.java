/*
 * Loads one Facebook native ad and, on show, inflates a layout chosen by an AdConfig, fills it
 * from the ad and registers it for clicks. setConfig stores the config and starts a load with all
 * media cached; loadAd does the same with a built-in default config. showAd then reads the layout
 * id and every view id from the stored config, so a config must have been set first. When the
 * layout is the default one, the call-to-action button gets an endless rotation wobble.
 */
package ads.facebook;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdIconView;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdBase;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.briveto.admodule.R;

import ads.AdConfig;
import ads.AdLog;
import ads.LogDispatcher;
import ads.listener.AdAdapter;
import ads.listener.AdListener2;

import java.util.ArrayList;
import java.util.List;

public class FacebookNativeAdapter implements AdAdapter, NativeAdListener {

	public final String tag = FacebookNativeAdapter.class.getSimpleName();
	public Context context;
	public String placementId;
	public NativeAd ad;
	public AdListener2 listener;
	/**
	 * Kept across shows so the previous wobble can be cancelled before a new one starts.
	 */
	public ObjectAnimator rotationAnimator;
	public PropertyValuesHolder rotationValues;
	/**
	 * Null until setConfig runs; showAd and populateAdViews read every layout and view id from it.
	 */
	public AdConfig config;

	public FacebookNativeAdapter(Context context, String placementId) {
		this.context = context;
		this.placementId = placementId;
		this.ad = new NativeAd(this.context, this.placementId);
		ad.setAdListener(this);
	}

	@Override
	public void setConfig(AdConfig config) {
		this.config = config;
		if (ad != null) {
			// ALL asks the SDK to pre-cache the ad's images and media together with its data.
			ad.loadAd(NativeAdBase.MediaCacheFlag.ALL);
			LogDispatcher.log(placementId + "_ad_load");
		}
	}

	@Override
	public void destroy() {
		if (ad != null) {
			ad.destroy();
			ad = null;
		}
		listener = null;
	}

	@Override
	public boolean isLoaded() {
		return ad != null && ad.isAdLoaded();
	}

	@Override
	public void loadAd() {
		// populateAdViews reads priceId as the icon container, ratingId as the ad-options
		// container and adChoicesId as the media container, so here those slots resolve to
		// native_icon_container, native_special_ad and native_content_container.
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
	public void onAdClicked(Ad ad) {
		AdLog.logDebug(tag, placementId + "-->onAdClicked");
		LogDispatcher.log(placementId + "_ad_click");
		if (listener != null) {
			listener.onClicked();
		}
	}

	@Override
	public void onAdLoaded(Ad ad) {
		// No local flag is set; isLoaded asks the SDK directly.
		AdLog.logDebug(tag, placementId + "-->onAdLoaded");
		LogDispatcher.log(placementId + "_ad_load_success");
		if (listener != null) {
			listener.onAdLoaded();
		}
	}

	@Override
	public void onError(Ad ad, AdError adError) {
		AdLog.logDebug(tag, placementId + "-->onError>>" + adError.getErrorCode() + ">>>>" + adError.getErrorMessage());
		LogDispatcher.log(placementId + "_ad_error");
		if (listener != null) {
			listener.onFailed();
		}
	}

	@Override
	public void onLoggingImpression(Ad ad) {
		AdLog.logDebug(tag, placementId + "-->onLoggingImpression");
		LogDispatcher.log(placementId + "_ad_impression");
		if (listener != null) {
			listener.onShown();
		}
	}

	@Override
	public void onMediaDownloaded(Ad ad) {
		AdLog.logDebug(tag, placementId + "-->onMediaDownloaded");
	}

	@Override
	public void showAd(ViewGroup group) {
		if (isLoaded()) {
			if (null != group) {
				LogDispatcher.log(placementId + "_native_show_ad");
				group.removeAllViews();
				// The SDK wrapper layout holds the inflated view; inflating with attachToRoot
				// false takes layout params from the wrapper without adding the view, which is
				// then added by hand.
				NativeAdLayout nativeAdLayout = new NativeAdLayout(context);
				nativeAdLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
				View adView = LayoutInflater.from(context).inflate(config.getLayoutId(), nativeAdLayout, false);
				if (adView.getParent() != null) {
					((ViewGroup) adView.getParent()).removeView(adView);
				}
				adView.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
				nativeAdLayout.addView(adView);
				// Filled and registered before the wrapper enters group.
				populateAdViews(nativeAdLayout);
				group.addView(nativeAdLayout);
			}
		}
	}

	/**
	 * Looks up each slot in the inflated layout by its config id and skips any text slot not
	 * found; the icon and media views are created whether or not their containers exist, and all
	 * are then bound to the ad.
	 */
	public final void populateAdViews(NativeAdLayout adView) {
		// call to action, wobbling in the default layout
		Button callToActionButton = adView.findViewById(config.getCallToActionId());
		if (callToActionButton != null) {
			callToActionButton.setText(ad.getAdCallToAction());
		}
		if (config.getLayoutId() == R.layout.layout_native_default) {
			// Keyframes in degrees: 5, -5, 4, -4 and so on down to 0, spread over 1200 ms, and the
			// wobble loops forever. Only the default layout animates.
			if (rotationAnimator != null) {
				rotationAnimator.removeAllListeners();
				rotationAnimator.cancel();
			}
			rotationValues = PropertyValuesHolder.ofFloat("Rotation", 5, -5, 4, -4, 3, -3, 2, -2, 1, -1, 0);
			rotationAnimator = ObjectAnimator.ofPropertyValuesHolder(callToActionButton, rotationValues);
			// Eleven keyframes spread evenly over 1200 ms give ten steps of 120 ms each.
			rotationAnimator.setDuration(1200);
			rotationAnimator.setRepeatCount(ObjectAnimator.INFINITE);
			rotationAnimator.start();
		}
		// advertiser name
		TextView titleView = adView.findViewById(config.getTitleId());
		if (titleView != null) {
			titleView.setText(ad.getAdvertiserName());
		}
		// body text
		TextView bodyView = adView.findViewById(config.getBodyId());
		if (bodyView != null) {
			bodyView.setText(ad.getAdBodyText());
		}
		// icon
		FrameLayout iconContainer = adView.findViewById(config.getPriceId());
		// Created even when no container is found, since registerViewForInteraction below takes it
		// as the icon view.
		AdIconView adIconView = new AdIconView(context);
		if (iconContainer != null) {
			iconContainer.addView(adIconView);
		}
		// ad options
		RelativeLayout adOptionsContainer = adView.findViewById(config.getRatingId());
		if (adOptionsContainer != null) {
			// The container is emptied first so a second show leaves a single options view.
			AdOptionsView adChoicesView = new AdOptionsView(context, ad, adView);
			adOptionsContainer.removeAllViews();
			adOptionsContainer.addView(adChoicesView);
		}
		// media
		MediaView mediaView = new MediaView(context);
		FrameLayout mediaContainer = adView.findViewById(config.getAdChoicesId());
		if (mediaContainer != null) {
			mediaContainer.addView(mediaView);
		}
		List<View> clickableViews = new ArrayList<>();
		// Only the call-to-action, title and body are passed as clickable; media and icon go
		// through their own parameters.
		clickableViews.add(callToActionButton);
		clickableViews.add(titleView);
		clickableViews.add(bodyView);
		// Binds the whole layout to the ad so the SDK can track impressions and clicks on these
		// views.
		ad.registerViewForInteraction(adView, mediaView, adIconView, clickableViews);
	}

	@Override
	public void setListener(AdListener2 listener) {
		this.listener = listener;
	}
}

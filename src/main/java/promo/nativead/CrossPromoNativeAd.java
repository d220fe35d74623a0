/*
 * Shows one cross-promoted app inside a caller-supplied container as a native ad. loadAd builds an
 * AdConfig with fixed layout and view ids and passes it to setConfig, which stores it and requests
 * the promotion list. PromoNativeListSubscriber then picks one entry using indexSpec and reports
 * load or failure to the listener. showAd clears the container, inflates the layout, fills it
 * through bindViews and adds it, and clicks on bound views go through handleClick.
 */
package promo.nativead;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.briveto.admodule.CustomButton;
import com.briveto.admodule.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import ads.AdConfig;
import ads.listener.AdAdapter;
import ads.listener.AdListener2;

import launcer.cross.promotion.LauncherPromotion;
import launcer.cross.promotion.data.model.CrossApp;

public class CrossPromoNativeAd implements AdAdapter {


    /**
     * PromoNativeListSubscriber uses this as its log tag.
     */
    public final String tag = CrossPromoNativeAd.class.getSimpleName();
    public Context context;
    public AdConfig config;
    public AdListener2 listener;
    /**
     * One 1-based list position such as "2", or several joined by '#' such as "1#4", from which
     * the subscriber picks one at random on each response.
     */
    public String indexSpec;
    public LauncherPromotion promotion;
    /**
     * Entry chosen by the subscriber. It is non-null from a successful pick until destroy, and
     * bindViews and handleClick read it.
     */
    public CrossApp crossApp;
    /**
     * Set by showAd and cleared when the subscriber picks an entry, so isLoaded becomes true again
     * after each reload.
     */
    public boolean shown = false;

    /**
     * Kept so a later startRotationAnimation can cancel the animator that is still running.
     */
    public ObjectAnimator rotateAnimator;
    public PropertyValuesHolder rotateHolder;

    public CrossPromoNativeAd(Context context, String index) {
        this.context = context;
        this.indexSpec = index;
        promotion = new LauncherPromotion(context);
    }

    // 供列表回调访问的静态方法
    public static String getTag(CrossPromoNativeAd ad) {
        return ad.tag;
    }

    public static String getIndexSpec(CrossPromoNativeAd ad) {
        return ad.indexSpec;
    }

    public static CrossApp getCrossApp(CrossPromoNativeAd ad) {
        return ad.crossApp;
    }

    public static AdListener2 getListener(CrossPromoNativeAd ad) {
        return ad.listener;
    }

    /**
     * Returns the stored value, so the subscriber can set state and use the result in one
     * expression.
     */
    public static boolean setShown(CrossPromoNativeAd ad, boolean shown) {
        ad.shown = shown;
        return shown;
    }

    public static CrossApp setCrossApp(CrossPromoNativeAd ad, CrossApp crossApp) {
        ad.crossApp = crossApp;
        return crossApp;
    }


    @Override
    public void setConfig(AdConfig config) {
        this.config = config;


        // Every call issues a new list request, and the subscriber, not this method, stores
        // crossApp. A listener set after the response has been handled misses that onAdLoaded or
        // onFailed.
        if (promotion != null) {
            promotion.getCrossList(new PromoNativeListSubscriber(this));
        }
    }

    @Override
    public void loadAd() {
        // The ids match the default native layout. bindViews skips any id the layout does not
        // contain.
        AdConfig.Builder builder = new AdConfig.Builder();
        builder.setLayoutId(R.layout.default_native_ad_layout);
        builder.setTitleId(R.id.ad_native_title_tv);
        builder.setBodyId(R.id.ad_native_desc_tv);
        builder.setIconId(R.id.ad_native_icon_img);
        builder.setCallToActionId(R.id.ad_native_action_tv);
        builder.setPriceId(R.id.ad_native_icon_img_container);
        builder.setAdChoicesId(R.id.ad_media);
        AdConfig config = builder.build();
        setConfig(config);
    }

    @Override
    public void showAd(ViewGroup adContainer) {
        // Needs both a picked app and a container. If either is missing, nothing is drawn and
        // shown stays false, so isLoaded keeps its value.
        if (crossApp != null) {
            if (adContainer != null) {
                // Clearing first means repeated calls replace the earlier ad instead of stacking
                // views.
                adContainer.removeAllViews();
                // Passing the container with attachToRoot false gives the view layout params from
                // the container without adding it yet, so the view is filled before it is added.
                View v = LayoutInflater.from(context).inflate(config.getLayoutId(), adContainer, false);
                if (v.getParent() != null) {
                    ((ViewGroup) (v.getParent())).removeView(v);
                }

                bindViews(v);
                adContainer.addView(v);
                // Once shown, isLoaded returns false until the next list response picks an entry.
                shown = true;
            }
        }

    }

    @Override
    public void setListener(AdListener2 listener) {
        this.listener = listener;
    }

    @Override
    public void destroy() {
        if (promotion != null) {
            promotion.destroy();
        }
        // With the app cleared, isLoaded is false and showAd does nothing.
        crossApp = null;
    }

    @Override
    public boolean isLoaded() {
        // True only between a successful pick and the next showAd or destroy.
        return crossApp != null && !shown;
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onResume() {

    }

    /**
     * Type "app" in any case opens the market with the click URL, and any other type opens the URL
     * in a web view. listener.onClicked fires either way, even when promotion is null.
     */
    public final void handleClick(View view) {
        if (promotion != null) {
            if ("app".equalsIgnoreCase(crossApp.getType())) {
                // 跳转应用市场
                promotion.openMarket(crossApp.getClickUrl());
            } else {
                promotion.openWebView(crossApp.getClickUrl());
            }
        }
        if (listener != null) {
            listener.onClicked();
        }
    }

    /**
     * Finds each view by the config's ids and fills it from crossApp. A missing view is skipped,
     * and every filled view shares this click handler.
     */
    public final void bindViews(View parent) {
        Button actionButton = parent.findViewById(config.getCallToActionId());
        if (actionButton != null) {
            // "Install" for type "app" in any case, "Visit" for every other type.
            actionButton.setText("app".equalsIgnoreCase(crossApp.getType()) ? "Install" : "Visit");
            // Only a CustomButton is animated.
            if (actionButton instanceof CustomButton) {
                startRotationAnimation(actionButton);
            }
            actionButton.setOnClickListener(this::handleClick);
        }
        TextView nativeTitle = parent.findViewById(config.getTitleId());  // 标题
        if (nativeTitle != null) {
            nativeTitle.setText(crossApp.getTitle());
            nativeTitle.setOnClickListener(this::handleClick);
        }
        TextView nativeDesc = parent.findViewById(config.getBodyId());  // 描述
        if (nativeDesc != null) {
            nativeDesc.setText(crossApp.getDescription());
            nativeDesc.setOnClickListener(this::handleClick);
        }
        ImageView nativeIcon = parent.findViewById(config.getIconId());  // icon标志
        if (nativeIcon != null) {
            RequestBuilder<Bitmap> iconRequest = Glide.with(context).asBitmap();
            iconRequest.load(crossApp.getIconUrl());
            iconRequest.into(nativeIcon);
            nativeIcon.setOnClickListener(this::handleClick);
        }

        // The cover goes into the privacy-id ImageView if the layout has one. Otherwise a new
        // ImageView filling the ad-choices FrameLayout is created and the cover is loaded into it.
        ImageView cover = parent.findViewById(config.getPrivacyId()); //  封面
        if (cover != null) {
            RequestBuilder<Bitmap> coverRequest = Glide.with(context).asBitmap();
            coverRequest.load(crossApp.getCoverImageUrl());
            coverRequest.into(cover);
            cover.setVisibility(View.VISIBLE);
            cover.setOnClickListener(this::handleClick);
        } else {
            FrameLayout adChoices = parent.findViewById(config.getAdChoicesId());  // 封面容器
            if (adChoices != null) {
                ImageView coverImage = new ImageView(context);
                FrameLayout.LayoutParams adChoicesParams = new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                );
                coverImage.setLayoutParams(adChoicesParams);
                adChoices.addView(coverImage);
                RequestBuilder<Bitmap> coverImageRequest = Glide.with(context).asBitmap();
                coverImageRequest.load(crossApp.getCoverImageUrl());
                coverImageRequest.into(coverImage);

                // Here the click listener sits on the container, not on the created image.
                adChoices.setOnClickListener(this::handleClick);
            }
        }

    }


    /**
     * Eleven keyframes over 1200 ms give ten 120 ms steps. The button swings from +5 to -5
     * degrees, narrows by one degree per pair and ends at 0 before looping.
     */
    public final void startRotationAnimation(Button button) {
        // Listeners are dropped and the old animator is cancelled, so rebinding does not leave two
        // animators running.
        if (rotateAnimator != null) {
            rotateAnimator.removeAllListeners();
            rotateAnimator.cancel();
        }
        rotateHolder = PropertyValuesHolder.ofFloat("Rotation", 5f, -5f, 4f, -4f, 3f, -3f, 2f, -2f, 1f, -1f, 0f);
        rotateAnimator = ObjectAnimator.ofPropertyValuesHolder(button, rotateHolder);
        rotateAnimator.setDuration(1200);
        // The animation repeats until it is cancelled. Calling this again first cancels the
        // earlier animator.
        rotateAnimator.setRepeatCount(ObjectAnimator.INFINITE);
        rotateAnimator.start();
    }
}

/*
 * A percent-based layout that binds five image views after inflation and builds their
 * slide-and-fade animators. onFinishInflate triggers initAnimators, which binds the views first
 * and then builds the animators, because the animators reference those views. The first four
 * images share one AnimatorSet and the fifth gets its own animator with an accelerating
 * interpolator. Both animators slide over the same vertical distance. Nothing here starts the
 * animations. stopAnimation clears the animating flag and releases only the shared set; it runs
 * when the view is detached.
 */
package com.module.notifymodule.utilsother;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.animation.AccelerateInterpolator;
import android.widget.ImageView;

import androidx.percentlayout.widget.PercentRelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.module.notifymodule.R;

import app.notify2.FadeSlideAnimator;

public class NotifyLayout extends PercentRelativeLayout {
    /**
     * Set false by stopAnimation; nothing shown here sets it true.
     */
    public boolean animating;
    public ObjectAnimator fadeAnimator;
    public AnimatorSet animatorSet;
    @BindView(R.id.notify_one_img)
    public ImageView mOneImg;
    @BindView(R.id.notify_two_img)
    public ImageView mTwoImg;
    @BindView(R.id.notify_three_img)
    public ImageView mThreeImg;
    @BindView(R.id.notify_four_img)
    public ImageView mFourImg;
    @BindView(R.id.notify_five_img)
    public ImageView mFiveImg;

    public NotifyLayout(Context context) {
        super(context);
    }

    public NotifyLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public NotifyLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public final void initAnimators() {
        // Binding must come first; without it the image fields are still null when passed to the
        // animator factories.
        ButterKnife.bind(this);
        // The slide distance is the sum of two dimension resources, converted to pixels for the
        // current screen.
        final float deltaY = getContext().getResources().getDimension(R.dimen.layout_dimens_24)
                + getContext().getResources().getDimension(R.dimen.layout_dimens_2);
        animatorSet = FadeSlideAnimator.createFadeSlideSet(mOneImg, mTwoImg, mThreeImg, mFourImg, deltaY);
        fadeAnimator = FadeSlideAnimator.createAnimator(mFiveImg, 500L, 1000L, deltaY, 0, 0, 1);
        fadeAnimator.setInterpolator(new AccelerateInterpolator());
    }

    public void stopAnimation() {
        animating = false;
        FadeSlideAnimator.release(animatorSet);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops the set once the view leaves the window so it does not keep animating views that
        // are no longer shown.
        stopAnimation();
    }


    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        initAnimators();
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
    }

}

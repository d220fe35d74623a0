/*
 * Animates a scan line over an area. After inflation the view binds its three children, and once
 * layout has run it starts an endlessly reversing ValueAnimator whose frames ScanLineUpdater
 * applies, using the above view's height. At the start the above view is collapsed to zero height
 * and made visible. scanning is set when the set starts and cleared only when a running set is
 * cancelled, which also happens on detach from the window.
 */
package com.briveto.batterymodule.widget;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.percentlayout.widget.PercentRelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.briveto.batterymodule.R;

import app.scan.anim.ScanLineUpdater;
import app.util.DeviceUtils;

public class BatterySaverScanView extends PercentRelativeLayout {
    @BindView(R.id.battery_saver_scan_line_view)
    public View mLineView;
    @BindView(R.id.battery_saver_scan_below_view)
    public View mBelowView;
    @BindView(R.id.battery_saver_scan_above_view)
    public View mAboveView;

    public AnimatorSet animatorSet;
    public boolean scanning;


    public BatterySaverScanView(Context context) {
        this(context, null);
    }

    public BatterySaverScanView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // Binding has to happen before the posted start, which reads the bound views.
        ButterKnife.bind(this);
        // The line needs the laid-out height of the scanned area, so it starts after layout.
        post(this::startScanAnimation);
    }

    public void startScanAnimation() {
        animatorSet = new AnimatorSet();
        // The set wraps a single animator so that stopScanAnimation can cancel it through
        // animatorSet.
        animatorSet.play(getLineAnim());
        animatorSet.start();
        scanning = true;
    }

    private ValueAnimator getLineAnim() {
        // The line starts 1% of the screen height down; e.g. a 1920 px screen gives an offset of
        // 19, since 19.2 is truncated.
        final int screenHeight = DeviceUtils.getScreenHeight(getContext());
        //开始时的偏移
        final int lineOffset = (int) (screenHeight * 0.01);
        mLineView.setTranslationY(lineOffset);

        // The height is read before the collapse to 0. The range below calls getHeight again after
        // setLayoutParams, and it still sees the old height because no layout pass has run yet;
        // e.g. height 500 with offset 19 runs from -19 to 522.8.
        final int aboveViewHeight = mAboveView.getHeight();
        // The cast assumes the above view's parent is a FrameLayout.
        FrameLayout.LayoutParams aboveViewLp = (FrameLayout.LayoutParams) mAboveView.getLayoutParams();
        aboveViewLp.height = 0;
        mAboveView.setLayoutParams(aboveViewLp);
        mAboveView.setVisibility(View.VISIBLE);

        ValueAnimator lineValueAnimator = ValueAnimator.ofFloat(-lineOffset, mAboveView.getHeight() + lineOffset * 1.2f);
        // REVERSE with INFINITE moves the line down, then back up, repeatedly until it is
        // cancelled.
        lineValueAnimator.setRepeatMode(ValueAnimator.REVERSE);
        // 无限循环
        lineValueAnimator.setRepeatCount(ValueAnimator.INFINITE);
        lineValueAnimator.addUpdateListener(new ScanLineUpdater(this, aboveViewHeight));

        return lineValueAnimator;
    }

    public void stopScanAnimation() {
        // Only a running set is cancelled; otherwise scanning is left as it is.
        if (animatorSet != null && animatorSet.isRunning()) {
            animatorSet.cancel();
            scanning = false;
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopScanAnimation();
    }
}

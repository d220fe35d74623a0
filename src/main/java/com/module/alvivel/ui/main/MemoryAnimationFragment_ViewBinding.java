/*
 * Binds MemoryAnimationFragment's view fields to the views in an inflated layout and later clears
 * them. The constructor looks up each id in the source view and assigns the matching field. unbind
 * nulls the same fields and can run only once.
 */
package com.module.alvivel.ui.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.module.alvivel.R;

public class MemoryAnimationFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; null marks the bindings as cleared.
     */
    public MemoryAnimationFragment target;

    @UiThread
    public MemoryAnimationFragment_ViewBinding(MemoryAnimationFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType fails if the id is missing or the view is not the given class,
        // naming the field in the message.
        target.mRoot = Utils.findRequiredViewAsType(source, R.id.memory_animation_bc, "field 'mRoot'", ConstraintLayout.class);
        target.mBottom = Utils.findRequiredViewAsType(source, R.id.containerBottom, "field 'mBottom'", LinearLayout.class);
        target.mNum = Utils.findRequiredViewAsType(source, R.id.textMain, "field 'mNum'", TextView.class);
        target.mApplication = Utils.findRequiredViewAsType(source, R.id.textRightTop, "field 'mApplication'", TextView.class);
        target.mBottomText = Utils.findRequiredViewAsType(source, R.id.textBottom, "field 'mBottomText'", TextView.class);
        // circleViewBg is a plain View, so it is looked up with no type check.
        target.circleViewBg = Utils.findRequiredView(source, R.id.circle_view_bg, "field 'circleViewBg'");
        target.lottieAnimationView = Utils.findRequiredViewAsType(source, R.id.lottie_memory_view, "field 'lottieAnimationView'", LottieAnimationView.class);
        target.mGifImg = Utils.findRequiredViewAsType(source, R.id.gif_img, "field 'mGifImg'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MemoryAnimationFragment target = this.target;
        // A second unbind finds target null and throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields, so unbind sees a cleared binding from here on.
        this.target = null;

        target.mRoot = null;
        target.mBottom = null;
        target.mNum = null;
        target.mApplication = null;
        target.mBottomText = null;
        target.circleViewBg = null;
        target.lottieAnimationView = null;
        target.mGifImg = null;
    }
}

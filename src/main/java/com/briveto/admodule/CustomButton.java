/*
 * Gives the button's text a horizontal gradient (text colour, white, text colour) that an endless
 * animator moves across it, producing a shine. The shader and animator are created once, on the
 * first size change with a positive width. They are cancelled and dropped when the view leaves the
 * window. ButtonAnimatorListener receives the updates and reaches the offset, matrix and shader
 * through the static accessors.
 */
package com.briveto.admodule;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Shader;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

import ads.ButtonAnimatorListener;

/**
 * The call-to-action button of the ad layouts: a light band sweeps across its text.
 */
public class CustomButton extends AppCompatButton {

    public float gradientOffset;
    public Matrix gradientMatrix;
    public Shader gradientShader;
    public ValueAnimator animator;

    public CustomButton(Context context) {
        super(context);
    }

    public CustomButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public static void setGradientOffset(CustomButton button, float offset) {
        button.gradientOffset = offset;
    }

    public static float getGradientOffset(CustomButton button) {
        return button.gradientOffset;
    }

    public static Matrix getGradientMatrix(CustomButton button) {
        return button.gradientMatrix;
    }

    public static Shader getGradientShader(CustomButton button) {
        return button.gradientShader;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // animator != null blocks a second setup on later resizes, so the gradient keeps the width
        // it was first built with.
        if (w <= 0 || animator != null) {
            return;
        }
        int textColor = getCurrentTextColor();
        // The band spans -w to 0, one width to the left of the text, so at offset 0 it is off the
        // text. CLAMP keeps text outside the band in the plain text colour.
        gradientShader = new LinearGradient(-w, 0, 0, 0,
                new int[]{textColor, Color.WHITE, textColor}, new float[]{0f, 0.5f, 1f}, Shader.TileMode.CLAMP);
        gradientMatrix = new Matrix();
        getPaint().setShader(gradientShader);
        // Offsets run from 0 to 2w, for example 0 to 400 px for a 200 px button, so the band
        // crosses the text and leaves it on the right in each 2 s cycle.
        animator = ValueAnimator.ofFloat(0f, 2f * w);
        animator.setDuration(2000);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.addUpdateListener(new ButtonAnimatorListener(this));
        animator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        if (animator != null) {
            animator.cancel();
            // Set to null so that a later size change with a positive width can build a new
            // animator.
            animator = null;
        }
        super.onDetachedFromWindow();
    }
}

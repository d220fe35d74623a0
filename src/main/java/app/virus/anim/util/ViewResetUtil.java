/*
 * Returns a view to its untransformed state so it can be animated again: full opacity, unit scale,
 * no translation or rotation, and the pivot at its centre.
 */
package app.virus.anim.util;

import android.view.View;

import androidx.core.view.ViewCompat;

public final class ViewResetUtil {
    public static void resetView(View v) {
        ViewCompat.setAlpha(v, 1f);
        ViewCompat.setScaleY(v, 1f);
        ViewCompat.setScaleX(v, 1f);
        ViewCompat.setTranslationY(v, 0f);
        ViewCompat.setTranslationX(v, 0f);
        ViewCompat.setRotation(v, 0f);
        ViewCompat.setRotationY(v, 0f);
        ViewCompat.setRotationX(v, 0f);
        // The pivot uses integer halves of the measured size, so a height of 101 pivots at 50;
        // before measurement both halves are 0.
        ViewCompat.setPivotY(v, v.getMeasuredHeight() / 2);
        ViewCompat.setPivotX(v, v.getMeasuredWidth() / 2);
        // Also clears the interpolator and start delay on the view's property animator, so a later
        // animation on this view does not inherit them.
        ViewCompat.animate(v)
                .setInterpolator(null)
                .setStartDelay(0);
    }
}

/*
 * Builds view animators for translation, scale, rotation, margin and fade; callers start them.
 * Each factory names a view property that ObjectAnimator drives, so the animated values go
 * straight onto the view. showToolbarAnimator combines fadeAndTranslate with an
 * AnimatorEndListener, which calls cancelAnimator when the animation ends to strip the animator's
 * listeners.
 */
package app.browser.util;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.module.browsermodule.R;

public class AnimationUtils2 {
    public static ObjectAnimator translateY(@NonNull final View view, int start, int end, long duration) {
        // The int pixel bounds are widened to float because translationY is a float property.
        ObjectAnimator objectAnimatorTranslateY = ObjectAnimator.ofFloat(view, "translationY", new float[]{(float) start, (float) end});
        objectAnimatorTranslateY.setDuration(duration);
        return objectAnimatorTranslateY;
    }

    public static ObjectAnimator translateX(@NonNull final View view, float start, float end, long duration) {
        ObjectAnimator objectAnimatorTranslateX = ObjectAnimator.ofFloat(view, "translationX", new float[]{start, end});
        objectAnimatorTranslateX.setDuration(duration);
        return objectAnimatorTranslateX;
    }

    public static AnimatorSet scaleView(@NonNull final View view, float start, float end, long duration) {
        AnimatorSet animScale = new AnimatorSet();
        ObjectAnimator animScaleX = ObjectAnimator.ofFloat(view, "scaleX", new float[]{start, end});
        ObjectAnimator animScaleY = ObjectAnimator.ofFloat(view, "scaleY", new float[]{start, end});
        animScale.setDuration(duration);
        // play().with() starts both axes together; the duration set on the AnimatorSet overrides
        // each child's, so they stay in step.
        animScale.play(animScaleX).with(animScaleY);
        return animScale;
    }

    public static ObjectAnimator rotateY(@NonNull final View view, float start, float end, int repeatCount, long duration) {
        ObjectAnimator animProgress = ObjectAnimator.ofFloat(view, "rotationY", new float[]{start, end});
        // A repeat count of 0 plays once; ValueAnimator.INFINITE repeats until cancelled.
        animProgress.setRepeatCount(repeatCount);
        animProgress.setDuration(duration);
        return animProgress;
    }

    public static ObjectAnimator marginTopAnimator(@NonNull final View view, float start, float end) {
        // marginTop is not a built-in View property, so ObjectAnimator looks up a
        // setMarginTop(float) on the view's class by reflection; the view must provide it.
        // Duration is fixed at 350 ms.
        ObjectAnimator animY = ObjectAnimator.ofFloat(view, "marginTop", new float[]{start, end});
        long animY_duration = 350;
        animY.setDuration(animY_duration);
        return animY;
    }

    public static ObjectAnimator showToolbarAnimator(Context context, @NonNull final View view) {
        // The view starts above its resting spot by the dimension's height: if it resolves to 112
        // px, translationY runs from -112 to 0 while alpha goes 0 to 1.
        float start = -(context.getResources().getDimension(R.dimen.layout_dimens_56));
        float end = 0;
        float startAlpha = 0f;
        float endAlpha = 1f;
        ObjectAnimator anim = AnimationUtils2.fadeAndTranslate(view, 300, 0, start, end, startAlpha, endAlpha);
        long animDuration = 350;
        // Replaces the 300 ms passed to fadeAndTranslate, so the toolbar animates for 350 ms with
        // no delay.
        anim.setDuration(animDuration);
        anim.addListener(new AnimatorEndListener(anim));
        return anim;
    }

    /**
     * Cancel, end and remove all animation listeners from the given animator if it is not null.
     */
    public static void cancelAnimator(Animator animator) {
        if (animator != null) {
            // Listeners are removed first so that end(), which fires onAnimationEnd, cannot call
            // back into AnimatorEndListener and re-enter this method. cancel() then finds nothing
            // running.
            animator.removeAllListeners();
            animator.end();
            animator.cancel();
        }
    }

    public static ObjectAnimator fadeAndTranslate(@NonNull final View view, long duration, long delay, float startY, float endY, float startAlpha, float endAlpha) {
        PropertyValuesHolder translationY = PropertyValuesHolder.ofFloat("translationY", startY, endY);
        PropertyValuesHolder alpha = PropertyValuesHolder.ofFloat("alpha", startAlpha, endAlpha);
        // Both properties live in one animator, so movement and fade share the delay, duration and
        // interpolation.
        ObjectAnimator anim = ObjectAnimator.ofPropertyValuesHolder(view, translationY, alpha);
        anim.setStartDelay(delay);
        anim.setDuration(duration);
        return anim;
    }
}

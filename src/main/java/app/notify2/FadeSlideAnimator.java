/*
 * Builds one animation that fades four stacked views out together while sliding the lower ones up
 * onto the first view's place, and tears animators down again. Each view moves up by its offset
 * times height: with height 40, box2 ends at -40, box3 at -80 and box4 at -120, while box1 stays
 * put, and all four go from alpha 1 to 0.
 */
package app.notify2;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.view.View;
import android.view.animation.AccelerateInterpolator;

/**
 * Description: 淡入动画
 */
public class FadeSlideAnimator {

    public static AnimatorSet createFadeSlideSet(View box1, View box2, View box3, View box4, float height) {
        final long duration = 1500L;
        float vh = height;
        ObjectAnimator item4 = createAnimator(box4, duration, 0L, 0f, -vh * 3f, 1f, 0f);
        ObjectAnimator item3 = createAnimator(box3, duration, 0L, 0f, -vh * 2f, 1f, 0f);
        ObjectAnimator item2 = createAnimator(box2, duration, 0L, 0f, -vh, 1f, 0f);
        ObjectAnimator item1 = createAnimator(box1, duration, 0L, 0f, 0f, 1f, 0f);
        AnimatorSet apply = new AnimatorSet();
        // The set's duration and interpolator are pushed to every child, so all four run 1500 ms
        // with acceleration regardless of the values given to createAnimator.
        apply.setDuration(duration);
        apply.setInterpolator(new AccelerateInterpolator());
        apply.playTogether(item4, item3, item2, item1);
        return apply;
    }

    public static void release(Animator animator) {
        if (animator != null) {
            // Listeners are removed first, so end() fires no end callbacks into callers; end()
            // then moves the views to their final translation and alpha.
            animator.removeAllListeners();
            animator.end();
            animator.cancel();
        }
    }

    public static ObjectAnimator createAnimator(View view, long time, long delay, float tStart, float tEnd, float aStart, float aEnd) {
        PropertyValuesHolder holder1 = PropertyValuesHolder.ofFloat("translationY", tStart, tEnd);
        PropertyValuesHolder holder2 = PropertyValuesHolder.ofFloat("alpha", aStart, aEnd);
        ObjectAnimator anim = ObjectAnimator.ofPropertyValuesHolder(view, holder1, holder2);
        anim.setStartDelay(delay);
        anim.setDuration(time);
        return anim;
    }
}

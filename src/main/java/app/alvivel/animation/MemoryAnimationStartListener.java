/*
 * Animator listener that chains the memory scan animations. When the animator starts, it shows the
 * count and the bottom view and starts the color animation; when it ends, it starts the slide
 * animation. Cancel and repeat do nothing.
 */
package app.alvivel.animation;

import android.animation.Animator;
import android.view.View;

import com.module.alvivel.ui.main.MemoryAnimationFragment;

public class MemoryAnimationStartListener implements Animator.AnimatorListener {
    public final MemoryAnimationFragment fragment;
    public MemoryAnimationStartListener(MemoryAnimationFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public void onAnimationStart(Animator animation) {
        fragment.mNum.setText(MemoryAnimationFragment.getCount(fragment)+"");
        fragment.mBottom.setVisibility(View.VISIBLE);
        MemoryAnimationFragment.runColorAnimation(fragment);
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        MemoryAnimationFragment.runSlideAnimation(fragment);
    }

    @Override
    public void onAnimationCancel(Animator animation) {

    }

    @Override
    public void onAnimationRepeat(Animator animation) {

    }
}

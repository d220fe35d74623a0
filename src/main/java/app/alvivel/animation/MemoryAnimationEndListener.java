/*
 * Animator listener for the end of the memory scan animation: it writes the fragment's count,
 * chooses the plural or single hint text, shows the bottom text, stops the Lottie animation and
 * hands off to the host activity's result screen. It reads and writes the fragment's public views
 * directly, so those views must exist by the time the animation ends.
 */
package app.alvivel.animation;

import android.animation.Animator;
import android.view.View;

import com.airbnb.lottie.LottieAnimationView;
import com.module.alvivel.R;
import com.module.alvivel.ui.main.MemoryAnimationFragment;
import com.module.alvivel.ui.main.AlviVelActivity;

public class MemoryAnimationEndListener implements Animator.AnimatorListener {
    public final MemoryAnimationFragment fragment;
    public MemoryAnimationEndListener(MemoryAnimationFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public void onAnimationStart(Animator animation) {
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        fragment.mNum.setText(MemoryAnimationFragment.getCount(fragment)+"");
        // A count above 1 uses memory_hint; a count of 1, 0 or below uses memory_hint_single.
        if (MemoryAnimationFragment.getCount(fragment) > 1) {
            fragment.mApplication.setText(fragment.getResources().
                    getString(R.string.memory_hint));
        } else {
            fragment.mApplication.setText(fragment.getResources().getString(R.string.memory_hint_single));
        }
        fragment.mBottomText.setVisibility(View.VISIBLE);
        LottieAnimationView lottieAnimationView = fragment.lottieAnimationView;
        if (lottieAnimationView != null) {
            lottieAnimationView.cancelAnimation();
        }
        // Only a AlviVelActivity host gets showResult. A detached fragment has no activity, so
        // it is skipped.
        if (fragment.getActivity() instanceof AlviVelActivity) {
            ((AlviVelActivity)fragment.getActivity()).showResult();
        }
    }

    @Override
    public void onAnimationCancel(Animator animation) {

    }

    @Override
    public void onAnimationRepeat(Animator animation) {

    }
}

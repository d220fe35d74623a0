/*
 * Ends the boost sequence after the flash and fighter exit: it hides the flash image and asks the
 * host activity to show its end fragment.
 */
package app.zalmenia.fragment;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.module.lib_zalmenia.ZalmeNiaActivity;

public class FlashHideListener extends AnimatorListenerAdapter {
    public final BoostFragment fragment;

    public FlashHideListener(BoostFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        fragment.flashImage.setVisibility(View.GONE);

        // getActivity returns null once the fragment is detached, so this step is skipped then;
        // otherwise the host is cast to ZalmeNiaActivity.
        if (fragment.getActivity() != null) {
            ((ZalmeNiaActivity) fragment.getActivity()).showEndFragment();
        }
    }
}

/*
 * Makes the fragment's back icon visible as soon as the animation it is attached to starts, so the
 * icon appears along with its animation rather than after it.
 */
package app.result;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.briveto.comm.end.ResultEndNewFragment;

public class BackIconAnimListener extends AnimatorListenerAdapter {
    public final ResultEndNewFragment fragment;

    public BackIconAnimListener(ResultEndNewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        super.onAnimationStart(animation);
        fragment.mBackIconImg.setVisibility(View.VISIBLE);
    }
}

/*
 * Animation listener that, once an animation ends, passes its fragment to
 * PhotoListFragment.submitFragmentSelection; the other animation events keep the adapter's empty
 * defaults.
 */
package app.photo;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.briveto.photomodule.PhotoListFragment;

public class FragmentAnimEndListener extends AnimatorListenerAdapter {
    public final PhotoListFragment fragment;
    public FragmentAnimEndListener(PhotoListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        PhotoListFragment.submitFragmentSelection(fragment);
    }
}

/*
 * Frames the end screen around its shrink-and-move animation. At the start, the hosting
 * VirusScanActivity is asked to show an ad in the fragment's ad container. At the end, the top
 * image starts a rotate animation, the left group's views and the right image become visible, and
 * the right view is hidden with its background removed. All views are read and written through
 * VirusEndFragment's static accessors.
 */
package app.virus.result;

import android.animation.Animator;
import android.view.View;
import android.view.animation.AnimationUtils;

import com.briveto.virusmodule.R;
import com.briveto.virusmodule.VirusScanActivity;

public class EndAnimatorListener implements Animator.AnimatorListener {
    public final VirusEndFragment owner;

    public EndAnimatorListener(VirusEndFragment owner) {
        this.owner = owner;
    }

    //广告容器展示
    @Override
    public void onAnimationStart(android.animation.Animator animation) {
        ((VirusScanActivity) owner.getActivity()).showAd(VirusEndFragment.getAdContainer(owner));
    }

    @Override
    public void onAnimationEnd(android.animation.Animator animation) {
        // The loaded animation is stored on the fragment so that onDestroyView can cancel it.
        VirusEndFragment.setRotateAnimation(owner, AnimationUtils.loadAnimation(owner.getActivity(), R.anim.common_rotate_anim_1));
        VirusEndFragment.getTopImage(owner).setAnimation(VirusEndFragment.getRotateAnimation(owner));
        VirusEndFragment.getRotateAnimation(owner).start();
        VirusEndFragment.getLeftGroup(owner).setVisibility(View.VISIBLE);

        // Besides the group itself, each referenced id is looked up in the fragment's root view
        // and made visible one by one.
        for (int i : VirusEndFragment.getLeftGroup(owner).getReferencedIds()) {
            owner.getView().findViewById(i).setVisibility(View.VISIBLE);
        }

        if (VirusEndFragment.getTopImage(owner) != null) {
            VirusEndFragment.getTopImage(owner).setVisibility(View.VISIBLE);
        }

        // INVISIBLE rather than GONE, so the right view still takes its space in the layout.
        VirusEndFragment.getRightView(owner).setBackground(null);
        VirusEndFragment.getRightView(owner).setVisibility(View.INVISIBLE);
        VirusEndFragment.getRightImage(owner).setVisibility(View.VISIBLE);
        VirusEndFragment.getAdContainerLayout(owner).setVisibility(View.VISIBLE);
    }

    @Override
    public void onAnimationCancel(android.animation.Animator animation) {

    }

    @Override
    public void onAnimationRepeat(android.animation.Animator animation) {

    }
}

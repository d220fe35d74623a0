/*
 * Drives the result screen's switch at the two ends of an animation on a ResultEndFragment. At
 * start it shows the ad container and, when the host is a BaseResultActivity, asks it to fill that
 * container with a native ad. At end it hides the centre layout and reveals the end icon and
 * title. Each view is null-checked, so views that are not yet bound are skipped.
 */
package app.result;

import android.animation.Animator;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.briveto.comm.end.ResultEndFragment;
import com.briveto.comm.ui.BaseResultActivity;

public class ResultEndAnimListener implements Animator.AnimatorListener {
    public final ResultEndFragment fragment;

    public ResultEndAnimListener(ResultEndFragment endFragment) {
        fragment = endFragment;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        FrameLayout adContainer = fragment.mAdContainer;
        if (adContainer != null) {
            adContainer.setVisibility(View.VISIBLE);
        }

        // Other host types get the container made visible but no ad.
        if (fragment.getActivity() instanceof BaseResultActivity) {
            ((BaseResultActivity) fragment.getActivity()).showNativeAd(fragment.mAdContainer);
        }
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        FrameLayout center = fragment.mCenter;
        if (center != null) {
            center.setVisibility(View.GONE);
        }

        ImageView endIcon = fragment.mEndIcon;
        if (endIcon != null) {
            endIcon.setVisibility(View.VISIBLE);
        }

        TextView endTitle = fragment.mEndTitle;
        if (endTitle != null) {
            endTitle.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onAnimationCancel(Animator animation) {
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
    }
}

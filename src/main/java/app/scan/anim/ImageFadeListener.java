/*
 * Shows one icon while its animator runs and hides it when the run stops. On an end it also counts
 * the icon off the view's pending total and reports the remaining count to the view's listener.
 */
package app.scan.anim;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.view.View;
import android.widget.ImageView;

import com.briveto.batterymodule.widget.BlackHoleView;

import app.logging.AdsLogger;

/**
     * Hides the imageView when animation ends.
     */
    public class ImageFadeListener implements Animator.AnimatorListener {
        public final BlackHoleView blackHoleView;
        public final ImageView imageView;
        public final ValueAnimator animator;

        public ImageFadeListener(BlackHoleView blackHoleView, ImageView imageView, ValueAnimator animator) {
            this.blackHoleView = blackHoleView;
            this.imageView = imageView;
            this.animator = animator;
        }

        @Override
        public void onAnimationStart(Animator animation) {

            imageView.setVisibility(View.VISIBLE);

        }

        @Override
        public void onAnimationEnd(Animator animation) {

            AdsLogger.log("tag","结束-=----"+BlackHoleView.getPendingCount(blackHoleView));
            // The count is lowered before the listener is notified, so onProgress receives the
            // count left over: 3 pending becomes 2, and 2 is reported.
            BlackHoleView.decrementPendingOf(blackHoleView);

            if (BlackHoleView.getListener(blackHoleView) != null) {
                BlackHoleView.getListener(blackHoleView).onProgress(BlackHoleView.getPendingCount(blackHoleView));

            }

            // If the stored animator is no longer running, cancel has no effect; otherwise it
            // stops before the icon is hidden.
            animator.cancel();
            imageView.setVisibility(View.INVISIBLE);

        }

        @Override
        public void onAnimationCancel(Animator animation) {

            // A cancelled animator also receives onAnimationEnd afterwards, so a cancelled run
            // still lowers the pending count there.
            imageView.setVisibility(View.INVISIBLE);

        }

        @Override
        public void onAnimationRepeat(Animator animation) {
        }
    }

/*
 * Starts the second stage when the first animator ends. It builds the view's rotation animator
 * through createRotationOf, hands it a BlackHoleEndListener that points back to this listener, and
 * starts it.
 */
package app.scan.anim;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.briveto.batterymodule.widget.BlackHoleView;

public class BlackHoleStartListener extends AnimatorListenerAdapter {

    public final BlackHoleView blackHoleView;

    public BlackHoleStartListener(BlackHoleView blackHoleView) {
        this.blackHoleView = blackHoleView;
    }

    @Override
    public void onAnimationEnd(Animator animation) {

        BlackHoleView.createRotationOf(blackHoleView, new BlackHoleEndListener(BlackHoleStartListener.this)).start();

    }
}

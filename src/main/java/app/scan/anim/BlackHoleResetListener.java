/*
 * Ends the black-hole sequence. When the animator it listens to finishes, it calls
 * BlackHoleView.finishAnimationOf on the stored view and holds no other state of its own.
 */
package app.scan.anim;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.briveto.batterymodule.widget.BlackHoleView;

public class BlackHoleResetListener extends AnimatorListenerAdapter {

    public final BlackHoleView blackHoleView;

    public BlackHoleResetListener(BlackHoleView blackHoleView) {
        this.blackHoleView = blackHoleView;
    }

    @Override
    public void onAnimationEnd(Animator animation) {

        BlackHoleView.finishAnimationOf(blackHoleView);
    }
}

/*
 * Ends the chain that BlackHoleStartListener begins. When the rotation animator created in that
 * listener finishes, it starts the icon animations of the same BlackHoleView, which it reaches
 * through parent.
 */
package app.scan.anim;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.briveto.batterymodule.widget.BlackHoleView;

public class BlackHoleEndListener extends AnimatorListenerAdapter {

    public final BlackHoleStartListener parent;

    public BlackHoleEndListener(BlackHoleStartListener parent) {
        this.parent = parent;
    }


    @Override
    public void onAnimationEnd(Animator animation) {

        BlackHoleView.runIconAnimationsOf(parent.blackHoleView);


    }
}

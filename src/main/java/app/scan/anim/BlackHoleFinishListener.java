package app.scan.anim;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.briveto.batterymodule.widget.BlackHoleView;

/**
     * Notifies the listener when the animation ends while scanning, then stops scanning.
     */
    public class BlackHoleFinishListener extends AnimatorListenerAdapter {

        public final BlackHoleView blackHoleView;

        public BlackHoleFinishListener(BlackHoleView blackHoleView) {
            this.blackHoleView = blackHoleView;
        }

        @Override
        public void onAnimationEnd(Animator animation) {

            // onAnimationEnd fires only if a listener is set and a scan is still running. The flag is
            // cleared either way, so a second end event does not report again.
            if (BlackHoleView.getListener(blackHoleView) != null && BlackHoleView.isScanning(blackHoleView)) {

                BlackHoleView.getListener(blackHoleView).onAnimationEnd();
            }
            BlackHoleView.setScanning(blackHoleView,false);

        }
    }

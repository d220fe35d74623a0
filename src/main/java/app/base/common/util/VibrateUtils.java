package app.base.common.util;

import android.content.Context;
import android.os.Vibrator;

import app.core.AppHolder;

/**
 * Short vibrations for feedback (a wrong fingerprint, a long press).
 */
public class VibrateUtils {

    public static final VibrateUtils INSTANCE = new VibrateUtils();

    public void vibrate(long milliseconds) {
        Vibrator vibrator = (Vibrator) AppHolder.INSTANCE.getContext().getSystemService(Context.VIBRATOR_SERVICE);
        if (vibrator != null && vibrator.hasVibrator()) {
            vibrator.vibrate(milliseconds);
        }
    }
}

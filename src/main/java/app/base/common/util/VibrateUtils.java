/*
 * The single shared INSTANCE looks up the vibrator service from AppHolder's application on every
 * call.
 */
package app.base.common.util;

import android.content.Context;
import android.os.Vibrator;

import app.core.AppHolder;

/**
 * Short vibrations as touch feedback.
 */
public final class VibrateUtils {

    public static final VibrateUtils INSTANCE = new VibrateUtils();

    public void vibrate(long milliseconds) {
        Vibrator vibrator = (Vibrator) AppHolder.INSTANCE.getApplication().getSystemService(Context.VIBRATOR_SERVICE);
        // With no vibrator service or no vibrator hardware, nothing happens.
        if (vibrator != null && vibrator.hasVibrator()) {
            vibrator.vibrate(milliseconds);
        }
    }
}

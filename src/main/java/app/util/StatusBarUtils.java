/*
 * Static helpers that paint the status bar of an activity's window. Every overload ends in the
 * two-argument setStatusBarColor, which does nothing below Android 5.0 (Lollipop), where the
 * window has no status bar colour.
 */
package app.util;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * Colours the status bar of an activity's window.
 */
public class StatusBarUtils {

    public static void setStatusBarColor(Activity activity, int color) {
        Window window = activity.getWindow();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // A translucent status bar would override the colour, and the window must draw the
            // system bar backgrounds for setStatusBarColor to take effect.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(color);
        }
    }

    /**
     * The drawer draws behind the status bar, so it gets the same colour.
     */
    public static void setStatusBarColor(Activity activity, View drawer, int color) {
        setStatusBarColor(activity, color);
        if (drawer != null) {
            drawer.setBackgroundColor(color);
        }
    }

    public static void setColor(Activity activity, int color) {
        setStatusBarColor(activity, color);
    }

    /**
     * alpha 0-255 darkens the colour, as a translucent black layer over it would.
     */
    public static void setColor(Activity activity, int color, int alpha) {
        // a is the share of each channel that remains: alpha 0 keeps the colour and 255 gives
        // black. For example, red 200 with alpha 51 gives a = 0.8, and 200 * 0.8 + 0.5 = 160.5,
        // which is truncated to 160.
        float a = 1 - alpha / 255f;
        int red = (int) (Color.red(color) * a + 0.5);
        int green = (int) (Color.green(color) * a + 0.5);
        int blue = (int) (Color.blue(color) * a + 0.5);
        // The result is always fully opaque; the alpha of the colour passed in is dropped.
        setStatusBarColor(activity, 0xff << 24 | red << 16 | green << 8 | blue);
    }
}

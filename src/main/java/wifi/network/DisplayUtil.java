/*
 * Single static lookup of the framework's status bar height dimension.
 */
package wifi.network;

import android.content.Context;

/**
 * Screen measures of the Wi-Fi check page.
 */
public class DisplayUtil {

    /** The status bar's height in pixels, from the system's dimension; 0 when it has none. */
    public static int getStatusBarHeight(Context context) {
        // getIdentifier returns 0 when no such resource exists, which the check below turns into a
        // result of 0.
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }
}

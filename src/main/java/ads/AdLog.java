/*
 * Static debug logger: a message reaches Log.d only while enabled is true, tagged with the shared
 * prefix followed by the caller's tag.
 */
package ads;

import android.util.Log;

public class AdLog {
    public static String TAG = "ads--->";
    public static boolean enabled;

    public static void setEnabled(boolean enabled) {
        AdLog.enabled = enabled;
    }

    public static void logDebug(String TAG, String message) {
        if (enabled) {
            Log.d(AdLog.TAG + TAG, message);
        }
    }
}

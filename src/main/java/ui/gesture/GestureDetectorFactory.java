/*
 * Chooses a gesture detector by platform level and attaches the listener before returning it as a
 * TouchDetector.
 */
package ui.gesture;

import android.content.Context;
import android.os.Build;

public final class GestureDetectorFactory {
    
    public static TouchDetector create(Context context, GestureListener listener) {
        TouchDetector detector;
        // Below API 5 the base detector is used; API 5 to 7 adds pointer tracking; API 8 and up
        // adds pinch scaling through ScaleGestureDetector.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.ECLAIR) {
            detector = new BaseGestureDetector(context);
        } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.FROYO) {
            detector = new PointerTrackingDetector(context);
        } else {
            detector = new ScalingDetector(context);
        }
        detector.setListener(listener);
        return detector;
    }
}

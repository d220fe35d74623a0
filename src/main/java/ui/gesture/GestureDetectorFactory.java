package ui.gesture;

import android.content.Context;
import android.os.Build;

public final class GestureDetectorFactory {
    
    public static TouchDetector create(Context context, GestureListener listener) {
        TouchDetector detector;
        // Picks the richest detector the platform supports. Pointer ids need API 5 and
        // ScaleGestureDetector needs API 8.
        if (Build.VERSION.SDK_INT < 5) {
            detector = new BaseGestureDetector(context);
        } else if (Build.VERSION.SDK_INT < 8) {
            detector = new PointerTrackingDetector(context);
        } else {
            detector = new ScalingDetector(context);
        }
        detector.setListener(listener);
        return detector;
    }
}

/*
 * Adds pinch-zoom detection on top of pointer tracking by feeding every touch event to an Android
 * ScaleGestureDetector before normal handling.
 */
package ui.gesture;

import android.annotation.TargetApi;
import android.content.Context;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

@TargetApi(8)
public class ScalingDetector extends  PointerTrackingDetector {
    public ScalingDetector(Context context) {
        super(context);
        ScaleListener scaleListener = new ScaleListener(this);
        // The ScaleListener receives this detector, so scale callbacks can reach the detector's
        // listener.
        scaleDetector = new ScaleGestureDetector(context, scaleListener);
    }

    public final ScaleGestureDetector scaleDetector;

    @Override
    public boolean isScaling() {
        return scaleDetector.isInProgress();
    }
    
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // The scale detector sees each event first; the event is then passed on for pointer
        // tracking and base handling.
        scaleDetector.onTouchEvent(ev);
        return super.onTouchEvent(ev);
    }
}

/*
 * Forwards each scale step, with its focus point, to the listener of the ScalingDetector it was
 * built with.
 */
package ui.gesture;

import android.view.ScaleGestureDetector;

/**
 * Hands each pinch step of the platform scale detector to the detector's gesture listener.
 */
public class ScaleListener implements ScaleGestureDetector.OnScaleGestureListener {

    public final ScalingDetector detector;

    public ScaleListener(ScalingDetector detector) {
        this.detector = detector;
    }

    @Override
    public boolean onScale(ScaleGestureDetector scaleDetector) {
        float factor = scaleDetector.getScaleFactor();
        // A NaN or infinite factor is dropped; returning false tells the platform detector the
        // step was not handled, so the next factor is measured from the last accepted one.
        if (Float.isNaN(factor) || Float.isInfinite(factor)) {
            return false;
        }
        detector.listener.onScale(factor, scaleDetector.getFocusX(), scaleDetector.getFocusY());
        return true;
    }

    @Override
    public boolean onScaleBegin(ScaleGestureDetector scaleDetector) {
        return true;
    }

    @Override
    public void onScaleEnd(ScaleGestureDetector scaleDetector) {
    }
}

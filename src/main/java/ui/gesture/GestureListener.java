/*
 * Callback contract for detected gestures: a scale factor with its focus point, drag deltas, and
 * fling velocities in pixels per second along with the last touch position.
 */
package ui.gesture;

public interface GestureListener {
    public void onScale(float factor, float centerX, float centerY);
    public void onDrag(float dX, float dY);
    public void onFling(float pixelsPerSecondX, float pixelsPerSecondY, float lastEventX, float lastEventY);
}

/*
 * Tracks one pointer per gesture: DOWN records the start and opens a velocity tracker, MOVE
 * reports drags once the pointer passes the touch slop, and UP turns a fast enough release of a
 * drag into a fling before the tracker is recycled. The listener is called without a null check,
 * so it must be set before the first drag.
 */
package ui.gesture;

import android.content.Context;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;

/**
 * Single-pointer detector: turns moves past the touch slop into drags and a fast release into a
 * fling. Subclasses pick the pointer that getActiveX/Y read and add pinch scaling.
 */
public class BaseGestureDetector implements TouchDetector {

    public GestureListener listener;
    public float touchX;
    public float touchY;
    public boolean dragging;
    public VelocityTracker velocityTracker;
    /**
     * Touch slop is in pixels and the minimum fling velocity in pixels per second, both scaled for
     * the device.
     */
    public final float touchSlop;
    public final float minimumVelocity;

    public BaseGestureDetector(Context context) {
        ViewConfiguration configuration = ViewConfiguration.get(context);
        touchSlop = configuration.getScaledTouchSlop();
        minimumVelocity = configuration.getScaledMinimumFlingVelocity();
    }

    public float getActiveX(MotionEvent ev) {
        return ev.getX();
    }

    public float getActiveY(MotionEvent ev) {
        return ev.getY();
    }

    @Override
    public boolean isScaling() {
        return false;
    }

    /**
     * True while the current gesture is a drag.
     */
    @Override
    public boolean updateScroll() {
        return dragging;
    }

    @Override
    public void setListener(GestureListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                velocityTracker = VelocityTracker.obtain();
                velocityTracker.addMovement(ev);
                touchX = getActiveX(ev);
                touchY = getActiveY(ev);
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE: {
                final float x = getActiveX(ev);
                final float y = getActiveY(ev);
                // Deltas are measured from the last reported point, which is the down point until
                // the slop is passed. With slop 8, a move to (3,4) from the start gives distance 5
                // and no drag; a move to (6,8) gives 10, reports onDrag(6,8) and moves the
                // reference there.
                final float dx = x - touchX;
                final float dy = y - touchY;
                if (!dragging) {
                    // Once set, dragging stays true until the next DOWN.
                    dragging = Math.hypot(dx, dy) >= touchSlop;
                }
                if (dragging) {
                    listener.onDrag(dx, dy);
                    touchX = x;
                    touchY = y;
                    // Moves inside the slop are not added, so the velocity comes from the down
                    // point and the drag moves only.
                    if (velocityTracker != null) {
                        velocityTracker.addMovement(ev);
                    }
                }
                break;
            }
            case MotionEvent.ACTION_UP:
                if (dragging && velocityTracker != null) {
                    touchX = getActiveX(ev);
                    touchY = getActiveY(ev);
                    velocityTracker.addMovement(ev);
                    // 1000 gives velocities in pixels per second, the unit of minimumVelocity.
                    velocityTracker.computeCurrentVelocity(1000);
                    final float vx = velocityTracker.getXVelocity();
                    final float vy = velocityTracker.getYVelocity();
                    // The faster axis decides: with a minimum of 50, vx -120 and vy 10 fling,
                    // since 120 >= 50.
                    if (Math.max(Math.abs(vx), Math.abs(vy)) >= minimumVelocity) {
                        listener.onFling(vx, vy, touchX, touchY);
                    }
                }
                // fall through: the tracker is released either way
            case MotionEvent.ACTION_CANCEL:
                if (velocityTracker != null) {
                    velocityTracker.recycle();
                    velocityTracker = null;
                }
                break;
        }
        // Every event is reported as handled, including those the switch ignores, such as a second
        // pointer going down.
        return true;
    }
}

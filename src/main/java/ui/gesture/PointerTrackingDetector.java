/*
 * Extends the base detector with multi-touch awareness. It tracks which pointer is "active" so
 * that coordinates come from one consistent finger. onTouchEvent updates the active pointer id
 * from the action, recomputes its index in the current event, and then hands the event to the
 * superclass. getActiveX and getActiveY read through that index.
 */
package ui.gesture;

import android.annotation.TargetApi;
import android.content.Context;
import android.view.MotionEvent;

import app.photo.gesture.MotionEventCompat;

@TargetApi(5)
public class PointerTrackingDetector extends BaseGestureDetector {

    /**
     * Pointer id of the tracked finger; -1 means no finger is down.
     */
    public int activePointerId = -1;
    /**
     * Position of the active pointer within the current MotionEvent, refreshed on every event
     * because indexes can shift between events.
     */
    public int activePointerIndex = 0;
    
    public PointerTrackingDetector(Context context) {
        super(context);
    }
    
    @Override
    public float getActiveX(MotionEvent ev) {
        // If the index is out of range, such as -1 from findPointerIndex, the call throws and the
        // first pointer's coordinate is used instead.
        try {
            return ev.getX(activePointerIndex);
        } catch (Exception e) {
            return ev.getX();
        }
    }

    @Override
    public float getActiveY(MotionEvent ev) {
        try {
            return ev.getY(activePointerIndex);
        } catch (Exception e) {
            return ev.getY();
        }
    }
    
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
         final int action = ev.getAction();
         // Masking removes the pointer-index bits so that multi-touch down and up actions match
         // these cases.
         switch (action & MotionEvent.ACTION_MASK) {
         case MotionEvent.ACTION_DOWN: {
                 final int pointerIndex = 0;
                 activePointerId = ev.getPointerId(pointerIndex);
                 break;
         }
         case MotionEvent.ACTION_POINTER_DOWN: {
                 break;
         }
         case MotionEvent.ACTION_MOVE: {
                 break;
         }
         case MotionEvent.ACTION_UP: {
                 activePointerId = -1;
                 break;
         }
         case MotionEvent.ACTION_POINTER_UP: {
                 final int pointerIndex = MotionEventCompat.getActionIndex(action);
                 final int pointerId = ev.getPointerId(pointerIndex);
                 if (pointerId == activePointerId) {
                         // The active pointer went up: hand tracking over to the other pointer
                         final int newPointerIndex = pointerIndex == 0 ? 1 : 0;
                         activePointerId = ev.getPointerId(newPointerIndex);
                         touchX = ev.getX(newPointerIndex);
                         touchY = ev.getY(newPointerIndex);
                 }
                 break;
         }
         case MotionEvent.ACTION_CANCEL: {
                 activePointerId = -1;
                 break;
         }
         }        

         // When no pointer is active, id 0 is used so the index lookup still has a target.
         int pointerId = activePointerId;
         if (pointerId == -1)
            pointerId = 0;
         // findPointerIndex returns -1 when the id is not in this event; the getActive methods
         // then fall back through their catch.
         activePointerIndex = ev.findPointerIndex(pointerId);

        return super.onTouchEvent(ev);
    }
}

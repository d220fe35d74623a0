/*
 * Pulls out of a packed action value which pointer a multi-touch action is about.
 */
package app.photo.gesture;

import android.view.MotionEvent;

public class MotionEventCompat {

    /**
     * The index of the pointer that a POINTER_DOWN or POINTER_UP action is about.
     */
    public static int getActionIndex(int action) {
        // For a POINTER_DOWN on pointer 1 the action is 0x0105: the mask keeps 0x0100 and the
        // shift by 8 gives 1.
        return (action & MotionEvent.ACTION_POINTER_INDEX_MASK) >> MotionEvent.ACTION_POINTER_INDEX_SHIFT;
    }
}

/*
 * Common contract returned by the factory, so callers drive every detector version the same way.
 */
package ui.gesture;

import android.view.MotionEvent;

public interface TouchDetector {
    public boolean onTouchEvent(MotionEvent ev);
    public boolean isScaling();
    public boolean updateScroll();
    public void setListener(GestureListener listener);
}

/*
 * Adapts android.widget.Scroller to the ScrollerBase interface, forwarding each call to the
 * wrapped scroller.
 */
package ui.scroller;

import android.content.Context;
import android.widget.Scroller;

public class ScrollerLegacy extends ScrollerBase {

    public final Scroller scroller;
    
    public ScrollerLegacy(Context context) {
        scroller = new Scroller(context);
    }

    @Override
    public boolean updateScroll() {
        // computeScrollOffset advances the animation to the current time and returns true while it
        // is still running, so callers loop until false.
        return scroller.computeScrollOffset();
    }

    @Override
    public int getCurrX() {
        return scroller.getCurrX();
    }

    @Override
    public int getCurrY() {
        return scroller.getCurrY();
    }
    
    @Override
    public boolean isFinished() {
        return scroller.isFinished();
    }

    @Override
    public void fling(int startX, int startY, int velocityX, int velocityY, 
            int minX, int maxX, int minY, int maxY, int fenceX, int fenceY) {
        // Scroller has no overscroll support, so fenceX and fenceY are dropped and flings stop
        // hard at the min and max bounds.
        scroller.fling(startX, startY, velocityX, velocityY, minX, maxX, minY, maxY);
    }

    @Override
    public void forceFinished(boolean finished) {
        scroller.forceFinished(finished);
    }

}

/*
 * Adapts OverScroller to the ScrollerBase interface. The fence values become overscroll distances,
 * and a finishPending flag can request one extra step before an update.
 */
package ui.scroller;

import android.annotation.TargetApi;
import android.content.Context;
import android.widget.OverScroller;

@TargetApi(9)
public class ScrollerV9 extends ScrollerBase {
    
    /**
     * When true, the next updateScroll makes one extra computeScrollOffset call before the real
     * one and then clears the flag.
     */
    public boolean finishPending = false;
    
    public final OverScroller scroller;
    
    public ScrollerV9(Context context) {
        this.scroller = new OverScroller(context);
    }

    @Override
    public boolean updateScroll() {
        if (finishPending) {
            // This extra step's return value is discarded; only the second call's result reaches
            // the caller.
            scroller.computeScrollOffset();
            finishPending = false;
        }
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
        // fenceX and fenceY are passed as OverScroller's overX and overY, the distance a fling may
        // overshoot the bounds before springing back.
        scroller.fling(startX, startY, velocityX, velocityY, minX, maxX, minY, maxY, fenceX, fenceY);
    }

    @Override
    public void forceFinished(boolean finished) {
        scroller.forceFinished(finished);
    }

}

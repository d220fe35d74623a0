/*
 * Abstract fling scroller. create picks the implementation by API level: ScrollerLegacy below
 * Gingerbread, ScrollerV9 below Ice Cream Sandwich and ScrollerV14 otherwise. Callers start with
 * fling, then call updateScroll and read getCurrX and getCurrY until it returns false.
 */
package ui.scroller;

import android.content.Context;
import android.os.Build;

/**
 * A fling scroller over whichever platform scroller the API level offers.
 */
public abstract class ScrollerBase {

    public static ScrollerBase create(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.GINGERBREAD) {
            return new ScrollerLegacy(context);
        } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            return new ScrollerV9(context);
        }
        return new ScrollerV14(context);
    }

    /**
     * Advances the scroll; true while it is still running.
     */
    public abstract boolean updateScroll();

    public abstract int getCurrX();

    public abstract int getCurrY();

    public abstract boolean isFinished();

    public abstract void fling(int startX, int startY, int velocityX, int velocityY,
            int minX, int maxX, int minY, int maxY, int fenceX, int fenceY);

    public abstract void forceFinished(boolean finished);
}

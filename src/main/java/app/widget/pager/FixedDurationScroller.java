/*
 * Scroller whose every scroll lasts the duration given at construction, in milliseconds.
 */
package app.widget.pager;

import android.content.Context;
import android.widget.Scroller;

/**
 * 固定滚动时长的 Scroller
 */
public class FixedDurationScroller extends Scroller {
    public int duration = 1000;

    public FixedDurationScroller(Context context, int duration) {
        super(context);
        this.duration = duration;
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy) {
        super.startScroll(startX, startY, dx, dy, duration);
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy, int duration) {
        // The duration argument is ignored in favor of the field, so callers cannot change a
        // scroll's length.
        super.startScroll(startX, startY, dx, dy, this.duration);
    }
}

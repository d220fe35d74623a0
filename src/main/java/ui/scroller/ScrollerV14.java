/*
 * Behaves like ScrollerV9, except that updateScroll ignores the finishPending flag and calls
 * computeScrollOffset exactly once.
 */
package ui.scroller;

import android.annotation.TargetApi;
import android.content.Context;

@TargetApi(14)
public class ScrollerV14 extends ScrollerV9 {
    
    public ScrollerV14(Context context) {
        super(context);
    }

    @Override
    public boolean updateScroll() {
        return scroller.computeScrollOffset();
    }

}

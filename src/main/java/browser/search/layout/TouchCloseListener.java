/*
 * Touch listener that hands every touch event on the bound view to the search layout.
 */
package browser.search.layout;

import android.view.MotionEvent;
import android.view.View;

import com.module.browsermodule.ui.main.widget.SearchLayout;
import com.module.browsermodule.ui.main.widget.SearchLayout_ViewBinding;

public class TouchCloseListener implements View.OnTouchListener {

    public final SearchLayout_ViewBinding binding;
    public final SearchLayout layout;

    public TouchCloseListener(SearchLayout_ViewBinding binding, SearchLayout layout) {
        this.binding = binding;
        this.layout = layout;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Whatever touchClose returns becomes the consumed flag: true stops the event from
        // reaching the view's own handling.
        return layout.touchClose();
    }

}

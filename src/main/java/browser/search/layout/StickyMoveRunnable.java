/*
 * Runnable posted by StickyAnimThread that applies one precomputed offset to the thread's layout
 * on the UI thread.
 */
package browser.search.layout;

import com.module.browsermodule.ui.main.widget.StickyLayout;

public class StickyMoveRunnable implements Runnable {

    public final StickyAnimThread thread;
    public final int index;


    public StickyMoveRunnable(StickyAnimThread thread, int index) {
        this.thread = thread;
        // Fixed at construction, so each post applies the value from its own loop step.
        this.index = index;
    }

    @Override
    public void run() {
        StickyLayout.applyOffset(thread.layout, index);
    }

}

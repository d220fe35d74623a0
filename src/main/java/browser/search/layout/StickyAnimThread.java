/*
 * Background thread that steps a sticky layout from a start offset toward a final offset, posting
 * each step to the layout's UI thread through StickyMoveRunnable.
 */
package browser.search.layout;

import com.module.browsermodule.ui.main.widget.StickyLayout;

public class StickyAnimThread extends Thread {

    /**
     * Number of posts made; the final offset is reached only when this is at least 1.
     */
    public final int steps;
    public final int finalOffset;
    public final int startOffset;
    public final float stepSize;
    public final StickyLayout layout;

    public StickyAnimThread(StickyLayout layout, String name, int steps, int finalOffset,
                            int startOffset, float stepSize) {
        super(name);
        this.layout = layout;
        this.steps = steps;
        this.finalOffset = finalOffset;
        this.startOffset = startOffset;
        this.stepSize = stepSize;
    }

    @Override
    public void run() {
        // Posts one step every 10 ms; the last step lands exactly on the final offset.
        int index;
        for (int i = 0; i < steps; i++) {
            // Example: steps 5, start 0, stepSize 12.5, final 60 gives 0, 12, 25, 37, 60; the cast
            // truncates, and with steps 0 nothing is posted.
            if (i == steps - 1) {
                index = finalOffset;
            } else {
                index = (int) (startOffset + i * stepSize);
            }
            layout.post(new StickyMoveRunnable(this, index));
            try {
                // An interrupt is printed and the loop goes on, so interrupting the thread does
                // not stop the remaining steps.
                Thread.sleep(10L);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }

}

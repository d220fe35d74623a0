/*
 * ValueAnimator that, while started, draws every cell of dotGrid with the shared paint and its
 * current value as a float; paint, view and dotGrid must be set first.
 */
package app.widget.animation;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

public class WaveAnimator extends ValueAnimator {
    public Paint paint;

    public View view;

    public DotDrawer[][] dotGrid;

    public void draw(Canvas canvas) {
        if (!isStarted()) return;

        for (DotDrawer[] dotArray: dotGrid) {
            for (DotDrawer dot: dotArray) {
                dot.draw(canvas, paint, (float) getAnimatedValue());
            }
        }

        // Invalidating inside draw requests another redraw each time it runs, so frames keep
        // coming while the animator is started.
        view.invalidate();
    }

    @Override
    public void start() {
        super.start();
        view.invalidate();
    }
}

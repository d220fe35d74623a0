/*
 * One element that WaveAnimator draws each frame with shared paint and progress.
 */
package app.widget.animation;

import android.graphics.Canvas;
import android.graphics.Paint;

public abstract class DotDrawer {
    public abstract void draw(Canvas canvas, Paint paint, float progress);
}

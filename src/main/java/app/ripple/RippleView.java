/*
 * ripple() snapshots a view into a bitmap, places it at that view's offset within this view, and
 * starts a RippleAnimator on it. Each running animator stays in the list until its end callback
 * removes it, and onDraw has every listed animator draw its particles. Several ripples can run at
 * once.
 */
package app.ripple;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * A view laid over a screen that scatters another view's picture into floating particles
 * (RippleAnimator) and draws them while they float away.
 */
public class RippleView extends View {

    /**
     * The ripples still running; onDraw iterates over this list.
     */
    public List<RippleAnimator> animators = new ArrayList<>();

    public RippleView(Context context) {
        super(context);
    }

    public RippleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Scatters the view's current picture from where it sits on this view.
     */
    public void ripple(View view) {
        // createBitmap throws on a zero width or height, so an unmeasured view is skipped.
        if (view.getWidth() == 0 || view.getHeight() == 0) {
            return;
        }
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        // The bitmap is a snapshot, so later changes to the view do not affect the ripple.
        view.draw(new Canvas(bitmap));
        int[] viewLocation = new int[2];
        int[] ownLocation = new int[2];
        view.getLocationInWindow(viewLocation);
        getLocationInWindow(ownLocation);
        // Both locations are window coordinates; the difference puts the view in this view's
        // space. For example, a view at (100, 300) over this view at (0, 80) gives (100, 220).
        int left = viewLocation[0] - ownLocation[0];
        int top = viewLocation[1] - ownLocation[1];
        Rect bounds = new Rect(left, top, left + view.getWidth(), top + view.getHeight());
        final RippleAnimator animator = new RippleAnimator(this, bounds, bitmap);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Removing the animator when it ends stops it being drawn and lets its bitmap be
                // collected.
                animators.remove(animator);
            }
        });
        animators.add(animator);
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (RippleAnimator animator : animators) {
            animator.drawParticles(canvas);
        }
    }
}

/*
 * Draws explosion particles as an overlay above an activity's content. attachTo adds a full-size
 * field to the content root. explode measures the target view's visible rect in this field's
 * coordinates, widens it by margin, jitters and then shrinks and fades the view, and turns a
 * bitmap snapshot of it into an ExplosionAnimator. onDraw draws each animator in particles, and
 * listeners reach that list through getParticles. clear strips listeners, cancels every animator,
 * empties the list and redraws.
 */
package com.module.lib_zalmenia.explosion;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import app.zalmenia.explosion.ExplosionAnimator;
import app.zalmenia.explosion.ExplosionEndListener;
import app.zalmenia.explosion.ExplosionJitterListener;
import app.zalmenia.explosion.ExplosionUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ExplosionField extends View {
    public List<ExplosionAnimator> particles = new ArrayList<>();
    /**
     * Both entries hold 32 dp in pixels and widen the particle bounds on each side; at density 2
     * that is 64 px.
     */
    public int[] margin = new int[2];

    public ExplosionField(Context context) {
        super(context);
        resetMargin();
    }

    public ExplosionField(Context context, AttributeSet attrs) {
        super(context, attrs);
        resetMargin();
    }

    public ExplosionField(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        resetMargin();
    }

    // Gives the animation listeners access to the running animators.
    public static List<ExplosionAnimator> getParticles(ExplosionField field) {
        return field.particles;
    }

    public final void resetMargin() {
        Arrays.fill(margin, ExplosionUtils.dpToPx(32));
    }

    public static ExplosionField attachTo(Activity activity) {
        ViewGroup rootView = (ViewGroup) activity.findViewById(android.R.id.content);
        ExplosionField explosionField = new ExplosionField(activity);
        // -1 is MATCH_PARENT for width and height, so the field covers the whole content area.
        rootView.addView(explosionField, new ViewGroup.LayoutParams(-1, -1));
        return explosionField;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (ExplosionAnimator particle : particles) {
            particle.draw(canvas);
        }
    }

    public void addParticle(Bitmap particle, Rect bound, long startDelay, long duration) {
        ExplosionAnimator animator = new ExplosionAnimator(this, particle, bound);
        animator.addListener(new ExplosionEndListener(this));
        animator.setStartDelay(startDelay);
        animator.setDuration(duration);
        // Added to the list before start, so onDraw sees the animator from its first frame.
        particles.add(animator);
        animator.start();
    }

    public void clear() {
        if (particles != null) {
            for (int i = 0; i < particles.size(); i++) {
                // Listeners are removed before cancel, because Animator.cancel also reports an
                // end, and ExplosionEndListener should not run while this loop walks the list.
                particles.get(i).removeAllListeners();
                particles.get(i).removeAllUpdateListeners();
                particles.get(i).cancel();
            }
            particles.clear();
        }
        // Redraws so particles that were already drawn disappear from the screen.
        invalidate();
    }

    /**
     *
     * balloon.animate().setDuration(150).setStartDelay(100).scaleX(0f).scaleY(0f);
     * to
     * mExplosionField.explode(balloon);
     */
    public void explode(final View v) {
        Rect bounds = new Rect();
        v.getGlobalVisibleRect(bounds);
        int[] loc = new int[2];
        getLocationOnScreen(loc);
        // Moves the rect from global coordinates into this field's own: a view at top 300 under a
        // field at screen top 75 ends up at top 225.
        bounds.offset(-loc[0], -loc[1]);
        // A negative inset grows the rect, e.g. 32 dp each side.
        bounds.inset(-margin[0], -margin[1]);

        ValueAnimator valueAnimator = ValueAnimator.ofFloat(0, 1).setDuration(150);
        valueAnimator.addUpdateListener(new ExplosionJitterListener(this, v));
        valueAnimator.start();

        int duration = 150;
        int delay = 100;
        // Shrink and fade start after 100 ms and last 150 ms, so the view is gone at 250 ms; the
        // 150 ms jitter above runs before and during this.
        v.animate().setDuration(duration).setStartDelay(delay).scaleX(0).scaleY(0).alpha(0).start();

        // Captured now, before the delayed shrink has changed how the view looks.
        Bitmap viewBitmap = ExplosionUtils.getViewBitmap(v);
        // Uses the same 100 ms delay, so the particles appear as the view starts to shrink.
        addParticle(viewBitmap, bounds, delay, ExplosionAnimator.DURATION);
    }
}

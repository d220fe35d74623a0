/*
 * Builds and runs one particle explosion from a bitmap. The constructor samples a 15×15 grid of
 * pixel colors, turns each into a particle with random speed, size and timing, and sets itself up
 * as a 0 to 1.4 float animation. Nothing is painted until a caller passes a canvas to draw, which
 * moves every particle to the current animated value, paints the visible ones as circles and
 * invalidates the view so frames keep coming while the animator runs. Particles start near the
 * center of the copied bounds, and their arcs scale with the bounds' height.
 */
package app.zalmenia.explosion;

import android.animation.ValueAnimator;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Interpolator;

import java.util.Random;

public class ExplosionAnimator extends ValueAnimator {
    private static final long DEFAULT_DURATION = 1024;
    public static final Interpolator INTERPOLATOR = new AccelerateInterpolator(0.6f);

    public static final float MAX_RADIUS = ExplosionUtils.dpToPx(5);
    public static final float MIN_RADIUS = ExplosionUtils.dpToPx(2);
    public static final float SMALL_RADIUS = ExplosionUtils.dpToPx(1);

    public static final float SPREAD = ExplosionUtils.dpToPx(20);

    private static final int GRID_WIDTH = 15;
    /**
     * Read only in the constructor, so changing it affects animators created afterwards, not
     * running ones.
     */
    public static long DURATION = DEFAULT_DURATION;
    public View view;
    public Rect bounds;

    public Paint paint = new Paint();
    public Particle[] particles;

    public ExplosionAnimator(View view, Bitmap bitmap, Rect bounds) {
        // Copied so later changes to the caller's Rect do not move this explosion.
        this.bounds = new Rect(bounds);

        particles = new Particle[GRID_WIDTH * GRID_WIDTH];
        int w = GRID_WIDTH;
        int h = GRID_WIDTH;
        Random random = new Random(System.currentTimeMillis());
        // Dividing by GRID_WIDTH + 2 = 17 keeps the samples at (1..15) × step inside the bitmap
        // away from its edges; for example a 170 px wide bitmap gives step 10 and x samples 10 to
        // 150. A bitmap narrower than 17 px gives step 0, so every sample reads column 0.
        int bitmapStepW = bitmap.getWidth() / (GRID_WIDTH + 2);
        int bitmapStepH = bitmap.getHeight() / (GRID_WIDTH + 2);

        for (int i = 0; i < h; i++) {
            for (int j = 0; j < w; j++) {
                int pixel = bitmap.getPixel((1 + j) * bitmapStepW, (1 + i) * bitmapStepH);
                particles[i * GRID_WIDTH + j] = createParticle(pixel, random);
            }  
        }
        this.view = view;
        // The animated value runs to 1.4, and Particle.update divides it by 1.4 to get back to a 0
        // to 1 fraction.
        setFloatValues(0f, 1.4f);
        setInterpolator(INTERPOLATOR);
        setDuration(DURATION);
    }

    public static float getMinRadius() {
        return MIN_RADIUS;
    }

    public final Particle createParticle(int pixel, Random random) {
        Particle p = new Particle();
        p.color = pixel;
        p.radius = getMinRadius();
        // About 20% of particles grow toward a radius between MIN and MAX; the rest shrink toward
        // one between SMALL and MIN.
        if (random.nextFloat() < 0.2f) {
            p.endRadius = MIN_RADIUS + (MAX_RADIUS - MIN_RADIUS) * random.nextFloat();
        } else {
            p.endRadius = SMALL_RADIUS + (MIN_RADIUS - SMALL_RADIUS) * random.nextFloat();
        }

        float cx = random.nextFloat();

        // Vertical speed is 0.2 to 0.38 of the bounds height; particles with cx of 0.2 or more get
        // up to 20% extra.
        p.verticalSpeed = (0.2f + random.nextFloat() * 0.18f) * bounds.height();
        if (cx < 0.2f) {
            // nothing to do
        } else {
            p.verticalSpeed = p.verticalSpeed + p.verticalSpeed * 0.2f * random.nextFloat();
        }

        // Horizontal speed lies within ±0.9 of the height, scaled by 0.6 for cx in [0.2, 0.8) and
        // by 0.3 from 0.8 up, so most particles spread less sideways.
        p.horizontalSpeed = bounds.height() * (random.nextFloat() - 0.5f) * 1.8f;
        if (cx < 0.2f) {
            // let 20% fly to the sides and upwards
            // nothing to do
        } else if (cx < 0.8f) {
            p.horizontalSpeed *= 0.6f;
        } else {
            p.horizontalSpeed *= 0.3f;
        }

        p.gravityFactor = 4f * p.verticalSpeed / p.horizontalSpeed;
        p.curveFactor = -p.gravityFactor / p.horizontalSpeed;

        // start around the center of the bounds
        p.originX = p.x = bounds.centerX() + SPREAD * (random.nextFloat() - 0.5f);
        p.originY = p.y = bounds.centerY() + SPREAD * (random.nextFloat() - 0.5f);
        // Up to 14% of the timeline can pass before a particle appears, and up to 40% can be cut
        // from its end.
        p.startDelay = random.nextFloat() * 0.14f;
        p.endFraction = random.nextFloat() * 0.4f;
        p.alpha = 1f;
        return p;
    }

    @Override
    public void start() {
        super.start();
        // The first invalidate starts the host's redraws, and draw then keeps requesting more.
        view.invalidate(bounds);
    }

    /**
     * Returns false before start so the caller can tell that nothing was drawn.
     */
    public boolean draw(Canvas canvas) {
        if (!isStarted()) {
            return false;
        }
        for (Particle p : particles) {
            p.update((float) getAnimatedValue());
            if (p.alpha <= 0) continue;
            paint.setColor(p.color);

            // Scales the sampled pixel's own alpha, so transparent pixels stay transparent.
            int alpha = (int) (Color.alpha(p.color) * p.alpha);
            paint.setAlpha(alpha);
            canvas.drawCircle(p.x, p.y, p.radius, paint);
        }
        view.invalidate();
        return true;
    }

    private class Particle {
        public int color;
        public float originX;
        public float originY;
        public float x;
        public float y;
        public float radius;
        public float endRadius;
        public float horizontalSpeed;
        public float verticalSpeed;
        public float curveFactor;
        public float gravityFactor;
        public float startDelay;
        public float endFraction;
        public float alpha;

        public void update(float value) {
            float fraction = value / 1.4f;
            // Outside its own time window a particle is hidden and keeps its last position.
            if (fraction < startDelay || fraction > 1f - endFraction) {
                alpha = 0f;
                return;
            }
            // Remaps the window to 0..1. For example, with startDelay 0.1, endFraction 0.2 and raw
            // fraction 0.45, this gives 0.35 / 0.7 = 0.5, so f = 0.7.
            fraction = (fraction - startDelay) / (1f - startDelay - endFraction);
            float f = fraction * 1.4f;
            // Fully opaque until 70% of the window, then fading linearly; at fraction 0.85 alpha
            // is 0.5.
            alpha = 1f - (fraction >= 0.7f ? (fraction - 0.7f) / 0.3f : 0f);
            x = originX + horizontalSpeed * f;
            // y combines a squared term and a linear term in the horizontal distance travelled, so
            // each particle follows a parabola starting at its origin.
            y = (float) (originY - curveFactor * Math.pow(horizontalSpeed * f, 2)) - horizontalSpeed * f * gravityFactor;
            // Radius moves linearly from MIN toward endRadius and reaches MIN + 1.4 × (endRadius −
            // MIN) at the end, since f runs to 1.4.
            radius = getMinRadius() + (endRadius - getMinRadius()) * f;
        }
    }
}

/*
 * Animates a burst of 225 particles coloured from a bitmap. The constructor samples a 15 by 15
 * grid of pixels and gives each particle a random start, a target size and an arched path, and the
 * animator runs from 0 to 1.4 over 300 ms. Each drawParticles call moves every particle to the
 * current value, draws the visible ones and requests a redraw of the enlarged area. That keeps
 * frames coming while the animation is started.
 */
package app.ripple;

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

import app.util.DensityUtils;

/**
 * 漂浮效果
 */
public class RippleAnimator extends ValueAnimator {
    /**
     * Radii and spread are static, so all instances share them and each new instance recomputes
     * them for the host's density.
     */
    public static float maxRadius;
    public static float spreadDistance;

    public Rect bounds;
    public Paint paint;
    public Particle[] particles;
    public RippleView hostView;
    public Rect invalidateRect;

    public static float minRadius;
    public static float dotRadius;
    public static final Interpolator accelerateInterpolator = new AccelerateInterpolator(0.6f);

    public RippleAnimator(RippleView hostView, Rect bounds, Bitmap drawableBitmap) {
        setFloatValues(0f, 1.4f);
        setDuration(300);
        setInterpolator(accelerateInterpolator);
        maxRadius = DensityUtils.dpToPxFloat(5, hostView.getContext());
        spreadDistance = DensityUtils.dpToPxFloat(20, hostView.getContext());
        minRadius = DensityUtils.dpToPxFloat(2, hostView.getContext());
        dotRadius = DensityUtils.dpToPxFloat(1f, hostView.getContext());
        paint = new Paint();
        this.hostView = hostView;
        this.bounds = bounds;
        // The redraw area is the bounds grown by three widths and three heights on each side: 100
        // by 50 px bounds give a 700 by 350 px area.
        invalidateRect = new Rect(this.bounds.left - this.bounds.width() * 3, this.bounds.top - this.bounds.height() * 3,this.bounds.right + this.bounds.width() * 3, this.bounds.bottom + this.bounds.height() * 3);
        particles = new Particle[15 * 15];

        Particle particle;
        Random r = new Random(System.currentTimeMillis());
        // Dividing by 17 leaves a margin: a 170 px wide bitmap gives an interval of 10, so samples
        // fall from x = 10 to x = 150.
        int xInterval = drawableBitmap.getWidth() / (15 + 2);
        int yInterval = drawableBitmap.getHeight() / (15 + 2);
        for (int index = 0, i = 0; i < 15; ++i) {
            for (int j = 0; j < 15; ++j) {
                particle = createParticle(drawableBitmap.getPixel(((j + 1) * xInterval), ((i + 1) * yInterval)), r);
                particles[index] = particle;
                ++index;
            }
        }
    }

    /**
     * 创建粒子
     */
    public final Particle createParticle(int color, Random random) {
        Particle particle = new Particle();

        particle.color = color;
        particle.radius = minRadius;
        // One particle in five grows toward a radius between minRadius and maxRadius; the rest
        // shrink toward one between dotRadius and minRadius.
        particle.endRadius = random.nextFloat() < 0.2f ? minRadius + (maxRadius - minRadius) * random.nextFloat() : dotRadius + (minRadius - dotRadius) * random.nextFloat();

        float dice = random.nextFloat();
        particle.riseHeight = bounds.height() * (0.2f + 0.18f * random.nextFloat());
        particle.riseHeight = dice < 0.2f ? particle.riseHeight : particle.riseHeight + particle.riseHeight * 0.2f * random.nextFloat();
        particle.driftX = bounds.height() * (random.nextFloat() - 0.5f) * 1.8f;
        // One in five particles keeps full drift and base rise; the rest rise up to 20% higher and
        // drift at 60% or 30% of a base that spans ±0.9 of the bounds' height.
        particle.driftX = dice < 0.2f ? particle.driftX : (dice < 0.8f ? particle.driftX * 0.6f : particle.driftX * 0.3f);
        // Together curvature and gravity make a parabola: at half the drift the particle is
        // riseHeight above its origin, and at full drift it is back level.
        particle.curvature = (4 * particle.riseHeight) / particle.driftX;
        particle.gravity = -particle.curvature / particle.driftX;
        // Adding half the width to the centre puts the start near the right edge of the bounds,
        // jittered by up to half the spread distance.
        particle.originX = bounds.centerX() + spreadDistance * (random.nextFloat() - 0.5f) + bounds.width() / 2;
        particle.x = particle.originX;
        particle.y = particle.originY = bounds.centerY() + spreadDistance * (random.nextFloat() - 0.5f);
        particle.delayFraction = 0.14f * random.nextFloat();
        particle.fadeFraction = 0.4f * random.nextFloat();
        particle.alpha = 1.f;

        return particle;
    }


    public final void invalidateBounds() {
        hostView.postInvalidate(invalidateRect.left, invalidateRect.top, invalidateRect.right, invalidateRect.bottom);
    }

    @Override
    public void start() {
        super.start();
        invalidateBounds();
    }

    public static float getMinRadius() {
        return minRadius;
    }

    /**
     * 绘制粒子
     */
    public void drawParticles(Canvas canvas) {
        if (!isStarted()) return;
        for (Particle particle : particles) {
            particle.update((float) getAnimatedValue());
            if (particle.alpha > 0) {
                paint.setColor(particle.color);
                paint.setAlpha((int) (Color.alpha(particle.color) * particle.alpha));
                canvas.drawCircle(particle.x, particle.y, particle.radius, paint);
            }
        }
        invalidateBounds();
    }

    private class Particle {
        //颜色
        public int color;

        //半径
        public float radius;

        public float endRadius;
        public float alpha;
        public float x;
        public float y;
        public float originX;
        public float originY;
        public float riseHeight;
        public float driftX;
        public float curvature;
        public float gravity;

        public float delayFraction;
        public float fadeFraction;

        public void update(float animatedValue) {
            float radiusOffset = minRadius;
            float valueFraction = animatedValue / 1.4f;
            if (valueFraction < delayFraction || valueFraction > 1 - fadeFraction) {
                alpha = 0;

                return;
            }

            float fraction = (valueFraction - delayFraction) / (1 - delayFraction - fadeFraction);
            // Full opacity until 70% of its own run, then a linear fade, so at 0.85 alpha is 0.5.
            alpha = 1 - (fraction < 0.7f ? 0 : (fraction - 0.7f) / 0.3f);
            animatedValue = 1.4f * fraction;
            x = originX + driftX * animatedValue;
            y = (float) (originY - gravity * Math.pow(driftX * animatedValue, 2)) - driftX * animatedValue * curvature;
            // At the end radius is minRadius + 1.4 × (endRadius − minRadius), past endRadius; with
            // 1 dp dotRadius and 2 dp minRadius it stays above 0.6 dp.
            radius = radiusOffset + (endRadius - minRadius) * animatedValue;
        }
    }
}

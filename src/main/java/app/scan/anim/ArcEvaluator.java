/*
 * Interpolates AngleHolder angles linearly for an animator and returns a fresh holder each frame.
 * From 0 to 360 at fraction 0.25 it yields 90.
 */
package app.scan.anim;

import android.animation.TypeEvaluator;

/**
 * Custom evaluator interpolating linearly between two angle values.
 */
public class ArcEvaluator implements TypeEvaluator<AngleHolder> {

    public ArcEvaluator() {

    }

    @Override
    public AngleHolder evaluate(float fraction, AngleHolder startValue, AngleHolder endValue) {


        float newAngle = startValue.angle + (endValue.angle - startValue.angle) * fraction;
        return new AngleHolder(newAngle);


    }
}

/*
 * Fades pages by distance from center: alpha 1 when centered, falling linearly to minAlpha 0.4 one
 * page away, e.g. position -0.5 gives 0.7; pages further out get alpha 0.
 */
package app.widget.pager;

import android.view.View;

import androidx.core.view.ViewCompat;

public class FadePageTransformer extends PageTransformer {
    public float minAlpha = 0.4f;

    @Override
    public void transformOutOfRange(View view, float position) {
        ViewCompat.setAlpha(view, 0);
    }

    @Override
    public void transformLeftHalf(View view, float position) {
        ViewCompat.setAlpha(view, minAlpha + (1 - minAlpha) * (1 + position));
    }

    @Override
    public void transformRightHalf(View view, float position) {
        ViewCompat.setAlpha(view, minAlpha + (1 - minAlpha) * (1 - position));
    }
}

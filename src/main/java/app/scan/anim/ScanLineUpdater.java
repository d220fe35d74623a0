/*
 * Drives the scan sweep. Each frame moves mLineView up by the animated value and sets mAboveView's
 * height to that same value, so the covered area grows with the line.
 */
package app.scan.anim;

import android.animation.ValueAnimator;
import android.widget.FrameLayout;

import com.briveto.batterymodule.widget.BatterySaverScanView;

public class ScanLineUpdater implements ValueAnimator.AnimatorUpdateListener{
    public final int maxHeight;
    public final BatterySaverScanView scanView;
    public ScanLineUpdater(BatterySaverScanView scanView,int maxHeight) {
        this.scanView = scanView;
        this.maxHeight = maxHeight;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        float value = (float) animation.getAnimatedValue();
        scanView.mLineView.setTranslationY(-value);
        int height = (int) value;
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) scanView.mAboveView.getLayoutParams();
        // Clamp the covered area's height to [0, maxHeight]
        if(height < 0){
            params.height = 0;
        }
        else if(height > maxHeight){
            params.height = maxHeight;
        }
        else {
            // With maxHeight 500, a value of 620 gives 500 and -10 gives 0, while 250.7 is
            // truncated to 250.
            params.height = (int) value;
        }
        scanView.mAboveView.setLayoutParams(params);
    }
}

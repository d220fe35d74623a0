/*
 * Reacts to the clean screen's ad: when the ad is shown it marks the activity as having shown one,
 * and when the ad is dismissed it either opens the end page or finishes the activity.
 */
package app.clean.ui.listener;

import android.view.View;

import com.module.clean.ui.main.CleanActivity;

import ads.listener.AdListener2;

public class CleanAdListener implements AdListener2 {
    public final CleanActivity activity;

    public CleanAdListener(CleanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismissed() {
        // The end page opens only when it is not already visible and the result has been shown; in
        // every other case the activity closes.
        if (activity.mEndLayout.getVisibility() != View.VISIBLE && CleanActivity.isResultShown(activity)) { // 显示结束页面
            CleanActivity.showEndPageOf(activity);
        } else { // 直接结束掉就可以了
            activity.finish();
        }
    }

    @Override
    public void onFailed() {

    }

    @Override
    public void onClicked() {

    }

    @Override
    public void onShown() {
        CleanActivity.setAdShown(activity, true);
    }

    @Override
    public void onAdLoaded() {

    }
}

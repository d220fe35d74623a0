/*
 * Ad callback for a dialog activity. Load, failure, show and click events do nothing; only
 * dismissal acts, by closing the activity one of two ways.
 */
package app.dialog;

import com.briveto.comm.dialog.BaseDialogActivity;

import ads.listener.AdListener2;

public class DialogAdListener implements AdListener2 {
    public final BaseDialogActivity activity;

    public DialogAdListener(BaseDialogActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded() {

    }

    @Override
    public void onFailed() {

    }

    @Override
    public void onShown() {

    }

    @Override
    public void onClicked() {

    }

    @Override
    public void onDismissed() {
        // An adType of -1 goes to finishToBye; any other value calls finishActivity.
        if (activity.adType != -1) {
            activity.finishActivity();
        } else {
            activity.finishToBye();
        }
    }
}

package app.recommend;

import android.content.Context;

import ads.listener.AdListener2;
import app.sdk.DialogState;
import com.module.applockmodule.ui.main.RecommendActivity;

/**
 * Load success and failure act the same way: clear rewardAdLoading, set rewardAdShowing and open
 * RecommendActivity, so the page opens either way.
 */
public final class RecommendAdListener implements AdListener2 {
    public final Context context;
    public final String source;


    @Override
    public void onAdLoaded() {
        DialogState.rewardAdLoading = false;
        DialogState.rewardAdShowing = true;
        RecommendActivity.start(context, source);
    }

    @Override
    public void onFailed() {
        DialogState.rewardAdLoading = false;
        DialogState.rewardAdShowing = true;
        RecommendActivity.start(context, source);
    }

    @Override
    public void onClicked() {
        //nothing to do
    }

    @Override
    public void onDismissed() {
        //nothing to do
    }

    @Override
    public void onShown() {
        //nothing to do
    }

    public RecommendAdListener(Context context, String source) {
        this.context = context;
        this.source = source;
    }
}

package app.recommend;

import android.content.Context;

import com.module.applockmodule.R;
import com.module.applockmodule.ui.main.RecommendActivity;

import ad.mediation.BannerAdFactory;
import app.core.AppHolder;
import app.sdk.DialogState;
import app.settings.AppConfigManager;

public class RecommendAdHelper {

    /**
     * Does nothing if clear ads are off. Opens the page directly if virus ads are off; otherwise
     * it may first load a banner.
     */
    public static void showRecommend(final Context context, final String source) {
        if (!AppConfigManager.getInstance().isClearAdAllowed()) {
            return;
        }

        if (!AppConfigManager.getInstance().isVirusAdAllowed()) {
            RecommendActivity.start(context, source);
            return;
        }

        // rewardAdLoading is set once a load starts and rewardAdShowing once it ends, so either flag
        // blocks repeat calls.
        if (DialogState.rewardAdLoading || DialogState.rewardAdShowing) {
            return;
        }

        // With no ad or rewardAdShown set, a new banner is loaded and its listener opens the page.
        // Otherwise rewardAdShown is set and the page opens at once.
        if (DialogState.rewardAd == null || DialogState.rewardAdShown) {
            DialogState.releaseRewardAd();
            DialogState.rewardAdLoading = false;
            DialogState.rewardAd = BannerAdFactory.create(AppHolder.INSTANCE.getApplication(),
                    R.array.banner_recommend);
            DialogState.rewardAd.setListener(new RecommendAdListener(context, source));
            DialogState.rewardAd.loadAd();
            DialogState.rewardAdLoading = true;
        } else {
            DialogState.rewardAdShown = true;
            RecommendActivity.start(context, source);
        }
    }
}

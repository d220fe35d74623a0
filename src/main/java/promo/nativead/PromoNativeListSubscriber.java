/*
 * Receives the promotion list requested by CrossPromoNativeAd.setConfig, chooses the entry named
 * by the ad's indexSpec and reports the outcome to the ad's listener. A match stores the entry and
 * clears the shown flag so isLoaded becomes true, followed by onAdLoaded. An empty list, no stored
 * entry or a request error results in onFailed.
 */
package promo.nativead;

import java.util.List;
import java.util.Random;

import ads.AdLog;
import launcer.cross.promotion.data.model.CrossApp;
import launcer.cross.promotion.utils.network.AppListSubscriber;

public class PromoNativeListSubscriber extends AppListSubscriber {

    public final CrossPromoNativeAd owner;

    public PromoNativeListSubscriber(CrossPromoNativeAd owner) {
        this.owner = owner;
    }

    @Override
    public void onResponseList(List<CrossApp> list) {
        AdLog.logDebug(CrossPromoNativeAd.getTag(owner), "onResponseList--->" + list.size());

        String index;
        // 随机获取要展示的app的index信息
        // 首先判断index的的结构
        if (CrossPromoNativeAd.getIndexSpec(owner).contains("#")) {
            String indexString = CrossPromoNativeAd.getIndexSpec(owner);
            String[] split = indexString.split("#");
            Random random = new Random();
            index = split[random.nextInt(split.length)];
        } else {
            index = CrossPromoNativeAd.getIndexSpec(owner);
        }
        AdLog.logDebug(CrossPromoNativeAd.getTag(owner), "index====" + index);

        if (!list.isEmpty()) {
            // 逐一遍历出自己要展示的那个应用的信息
            for (int i = 0; i < list.size(); i++) {
                // Positions count from 1 and are compared as text, so "4" matches i = 3 and takes
                // list.get(3). Padded forms like "04" never match.
                if (index.equals(String.valueOf(i + 1))) {
                    // Resetting shown first lets isLoaded report true even after an earlier
                    // showAd.
                    CrossPromoNativeAd.setShown(owner, false);
                    CrossPromoNativeAd.setCrossApp(owner, list.get(i));
                    break;
                }
            }

            // If no position matched, crossApp still holds any entry from an earlier response, and
            // that decides between onAdLoaded and onFailed.
            if (CrossPromoNativeAd.getCrossApp(owner) != null) {
                if (CrossPromoNativeAd.getListener(owner) != null) {
                    CrossPromoNativeAd.getListener(owner).onAdLoaded();
                }
            } else {
                if (CrossPromoNativeAd.getListener(owner) != null) {
                    CrossPromoNativeAd.getListener(owner).onFailed();
                }
            }

        } else {
            if (CrossPromoNativeAd.getListener(owner) != null) {
                CrossPromoNativeAd.getListener(owner).onFailed();
            }
        }
    }

    @Override
    public void onResponseError() {
        AdLog.logDebug(CrossPromoNativeAd.getTag(owner), "onResponseError");
        // A failed request is reported exactly like an empty list or an unmatched index.
        if (CrossPromoNativeAd.getListener(owner) != null) {
            CrossPromoNativeAd.getListener(owner).onFailed();
        }
    }
}

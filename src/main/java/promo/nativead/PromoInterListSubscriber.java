/*
 * Receives the promotion list requested by CrossPromoInterAd.setConfig, chooses the entry named by
 * the ad's indexSpec and reports the outcome to the ad's listener. On a match it stores the entry
 * and clears the shown flag so isLoaded becomes true, then calls onAdLoaded. An empty list, no
 * stored entry or a request error calls onFailed instead.
 */
package promo.nativead;

import java.util.List;
import java.util.Random;

import ads.AdLog;
import launcer.cross.promotion.data.model.CrossApp;
import launcer.cross.promotion.utils.network.AppListSubscriber;

public class PromoInterListSubscriber extends AppListSubscriber {

    public final CrossPromoInterAd owner;

    public PromoInterListSubscriber(CrossPromoInterAd owner) {
        this.owner = owner;
    }

    @Override
    public void onResponseList(List<CrossApp> list) {
        AdLog.logDebug(CrossPromoInterAd.getTag(owner), "onResponseList--->" + list.size());


        String index;
        // 随机获取要展示的app的index信息
        // 首先判断index的的结构
        if (CrossPromoInterAd.getIndexSpec(owner).contains("#")) {
            String indexString = CrossPromoInterAd.getIndexSpec(owner);
            String[] split = indexString.split("#");
            Random random = new Random();
            index = split[random.nextInt(split.length)];
        } else {
            index = CrossPromoInterAd.getIndexSpec(owner);
        }
        AdLog.logDebug(CrossPromoInterAd.getTag(owner), "index====" + index);


        if (!list.isEmpty()) {
            // 逐一遍历出自己要展示的那个应用的信息
            for (int i = 0; i < list.size(); i++) {
                // Positions are 1-based and matched as text, so index "3" matches i = 2 and takes
                // list.get(2). "03" or " 3" never match.
                if (index.equals(String.valueOf(i + 1))) {
                    // Clearing shown before storing the entry makes isLoaded true again even if
                    // this ad was shown before.
                    CrossPromoInterAd.setShown(owner, false);
                    CrossPromoInterAd.setCrossApp(owner, list.get(i));
                    break;
                }
            }


            // When nothing matched, crossApp keeps whatever an earlier response stored, and the
            // outcome follows from that value.
            if (CrossPromoInterAd.getCrossApp(owner) != null) {
                if (CrossPromoInterAd.getListener(owner) != null) {
                    CrossPromoInterAd.getListener(owner).onAdLoaded();
                }
            } else {
                if (CrossPromoInterAd.getListener(owner) != null) {
                    CrossPromoInterAd.getListener(owner).onFailed();
                }
            }

        } else {
            if (CrossPromoInterAd.getListener(owner) != null) {
                CrossPromoInterAd.getListener(owner).onFailed();
            }
        }
    }

    @Override
    public void onResponseError() {
        AdLog.logDebug(CrossPromoInterAd.getTag(owner), "onResponseError");
        // A request error is reported the same way as an empty list or no match.
        if (CrossPromoInterAd.getListener(owner) != null) {
            CrossPromoInterAd.getListener(owner).onFailed();
        }
    }
}

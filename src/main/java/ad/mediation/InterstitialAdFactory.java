/*
 * Builds the interstitial adapter for a string-array resource, the same way as the banner factory
 * but with mediation 0. It tries the stored config, then ids[1] or ids[2] from the resource, and
 * returns an EmptyAd when nothing typed is found.
 */
package ad.mediation;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;

import ads.AdType;
import ads.listener.AdAdapter;

import com.briveto.base.BaseApplication;

import java.util.ArrayList;

//根据广告id数组资源创建插屏广告
public class InterstitialAdFactory {

    public static AdAdapter create(Context context, int adIdsId) {
        try {
            Resources res = BaseApplication.getAppContext().getResources();
            String[] ids = res.getStringArray(adIdsId);
            if(ids.length==0){
                return new EmptyAd();
            }

            ArrayList<MediationAd> data = AdConfigUtils.loadAds(ids[0],0);
            if(data==null){
                data = new ArrayList<>();
            }
            // The fallback runs only when the stored config yields no candidate; a stored key with
            // entries always overrides the resource ids.
            if (data.isEmpty()) {//表示不是聚合广告
                MediationAd mediationAd = createFallback(ids);
                if (mediationAd != null && mediationAd.getType() != null) {
                    data.add(mediationAd);
                }
            }
            if (data.isEmpty()) {
                return new EmptyAd();
            }
            // Unlike the banner and native factories, this one passes the caller's context on
            // unchanged rather than its application context.
            return new WaterfallAd(context, data);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new EmptyAd();
    }

    public static MediationAd createFallback(String[] ids) {
        try {
            // A plain ids[1] becomes ADMOB_INTERSTITIAL. A combined one such as "fb_n_X" goes
            // through createAd with mediation 0 and becomes FB_NATIVE_INTERSTITIAL.
            if (!TextUtils.isEmpty(ids[1])) {
                if (AdConfigUtils.isMediationId(ids[1])) {
                  return   AdConfigUtils.createAd(0,ids[1]);
                } else {
                   return new MediationAd(AdType.ADMOB_INTERSTITIAL, ids[1]);
                }
            } else if (!TextUtils.isEmpty(ids[2])) {
                if (AdConfigUtils.isMediationId(ids[2])) {
                   return AdConfigUtils.createAd(0,ids[2]);
                } else {
                    return new MediationAd(AdType.FB_INTERSTITIAL, ids[2]);//facebook广告
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}

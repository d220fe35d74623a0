/*
 * Builds the native adapter for a string-array resource with mediation 1. It tries the stored
 * config under ids[0], then a single fallback from ids[1] or ids[2], and returns an EmptyAd when
 * no typed candidate remains or anything throws.
 */
package ad.mediation;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;

import ads.AdType;
import ads.listener.AdAdapter;

import com.briveto.base.BaseApplication;

import java.util.ArrayList;

public class NativeAdFactory {

    //adIdsId:字符串数组资源id,第一项为本地配置的key,第二项为admob广告id,第三项为fb广告id
    public static AdAdapter create(Context context, int adIdsId) {
        try {
            Resources res = BaseApplication.getAppContext().getResources();
            String[] ids = res.getStringArray(adIdsId);//此字符串组成中，第二个为admob，第三个为facebook广告id,插屏分别原生为_i_,_n_命名
            if(ids.length==0){
                return new EmptyAd();
            }

            // Mediation 1 makes combined "n" ids map to plain ADMOB_NATIVE, FB_NATIVE or
            // SOLO_NATIVE and drops "i" ids for admob, fb and applovin.
            ArrayList<MediationAd> data = AdConfigUtils.loadAds(ids[0],1);

            if(data==null){
                data = new ArrayList<>();
            }
            // The fallback is consulted only when the stored config produced nothing.
            if (data.isEmpty()) {
                MediationAd mediationAd = createFallback(ids);
                if (mediationAd != null && mediationAd.getType() != null) {
                    data.add(mediationAd);
                }
            }
            if (data.isEmpty()) {
                return new EmptyAd();
            }
            return new WaterfallAd(context.getApplicationContext(), data);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new EmptyAd();
    }


    public static MediationAd createFallback(String[] ids) {
        try {
            // A plain ids[1] is taken as an admob native id and a plain ids[2] as an fb one.
            // Combined ids go through createAd and are rejected by create if their type is null.
            if (!TextUtils.isEmpty(ids[1])) {
                if (AdConfigUtils.isMediationId(ids[1])) {
                    return AdConfigUtils.createAd(1,ids[1]);
                } else {
                   return new MediationAd(AdType.ADMOB_NATIVE, ids[1]);
                }
            } else if (!TextUtils.isEmpty(ids[2])) {
                if (AdConfigUtils.isMediationId(ids[2])) {
                    return AdConfigUtils.createAd(1,ids[2]);
                } else {
                    return new MediationAd(AdType.FB_NATIVE, ids[2]);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

}

/*
 * Handles the ad-unit list returned for PromotionTask.requestAdList. A non-empty list is logged as
 * JSON and passed to AdConfigUtils.uploadAds, while null or empty lists are dropped.
 */
package app.sdk;

import android.util.Log;

import com.google.gson.Gson;

import app.logging.AdsLogger;
import ad.mediation.AdConfigUtils;
import app.network.response.AdUnit;
import app.network.response.AdUnitResponse;

import java.util.List;

import io.reactivex.functions.Consumer;

public class AdListConsumer implements Consumer<AdUnitResponse> {
    public final PromotionTask owner;

    public AdListConsumer(PromotionTask owner) {
        this.owner = owner;
    }

    @Override
    public void accept(AdUnitResponse result) throws Exception {
        List<AdUnit> list = result.getDatas();
        // Unlike AdInfoConsumer, this consumer checks no response code; only the presence of the
        // list decides.
        if (list != null && !list.isEmpty()) {
            Gson gson= new Gson();
            AdsLogger.log("http---->",gson.toJson(list));
            AdConfigUtils.uploadAds(list);
            Log.e("http--->adlist","============="+result.toString()+"请求数据");

        }
    }
}

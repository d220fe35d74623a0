/*
 * Stores the service config returned for PromotionTask.requestConfig. Non-null data is logged as
 * JSON and saved through AppConfigManager, and a non-empty hot-word URL rule is passed to
 * HotWordManager.
 */
package app.sdk;

import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;

import app.logging.AdsLogger;
import hotword.HotWordManager;
import app.config2.AdConfigModel;
import app.network.response.ServiceConfigResponse;
import app.settings.AppConfigManager;

import io.reactivex.functions.Consumer;

public class ConfigConsumer implements Consumer<ServiceConfigResponse> {
    public final PromotionTask owner;

    public ConfigConsumer(PromotionTask owner) {
        this.owner = owner;
    }

    @Override
    public void accept(ServiceConfigResponse result) throws Exception {
        AdConfigModel cfg = result.getData();
        if (cfg != null) {
            Gson gson= new Gson();
            AdsLogger.log("http---->",gson.toJson(cfg));
            AppConfigManager.getInstance().saveConfig(cfg);
            Log.e("http--->config","============="+cfg.toString()+"请求数据");

            // An empty or null rule skips this call, so HotWordManager keeps whatever rule it held
            // before.
            if(!TextUtils.isEmpty(cfg.getHotWordUrlRule()))
                HotWordManager.getInstance().setUrlRule(cfg.getHotWordUrlRule());
        }
    }
}

/*
 * Handles the SDK-config response from PromotionTask.requestReport on an io thread. Only a code of
 * 200 with non-null data is used; that data is saved through AppConfigManager and then announced
 * by an app-wide broadcast.
 */
package app.sdk;

import android.content.Intent;
import android.util.Log;

import com.briveto.base.BaseApplication;

import app.network.response.SdkConfig;
import app.network.response.SdkConfigResponse;
import app.settings.AppConfigManager;

import io.reactivex.functions.Consumer;

public class AdInfoConsumer implements Consumer<SdkConfigResponse> {
    public final PromotionTask owner;

    public AdInfoConsumer(PromotionTask owner) {
        this.owner = owner;
    }

    @Override
    public void accept(SdkConfigResponse result) throws Exception {
        // Any other code, or null data, leaves the stored config unchanged and sends no broadcast.
        if (result.getCode() == 200) {
            SdkConfig config = result.getDatas();
            if (config != null) {
                AppConfigManager.getInstance().saveSdkConfig(config);
                Intent intent = new Intent("com.free.security.cleaner.antivirus.action.sdk.get");
                BaseApplication.getAppContext().sendBroadcast(intent);
                Log.e("http--->sdk","============="+config.toString()+"请求数据");

            }
        }

    }
}

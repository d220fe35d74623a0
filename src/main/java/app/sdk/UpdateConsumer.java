/*
 * Stores the update config returned for PromotionTask.requestUpdate. Non-null data is saved
 * through AppConfigManager and logged, while a null payload is ignored and the stored update
 * config stays as it was.
 */
package app.sdk;

import android.util.Log;

import app.network.response.UpdateConfigResponse;
import app.network.response.UpdateModel;
import app.settings.AppConfigManager;

import io.reactivex.functions.Consumer;

public class UpdateConsumer implements Consumer<UpdateConfigResponse> {
    public final PromotionTask owner;

    public UpdateConsumer(PromotionTask owner) {
        this.owner = owner;
    }

    @Override
    public void accept(UpdateConfigResponse result) throws Exception {
        UpdateModel model = result.getData();
        if (model != null) {
            AppConfigManager.getInstance().saveUpdateConfig(model);
            Log.e("http--->update","============="+model.toString()+"请求数据");

        }
    }
}

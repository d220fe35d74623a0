/*
 * Probe that runs two blocking HTTP requests one after the other on the subscribing thread and
 * reports whether the network is reachable. If either response is successful it emits one success
 * value and completes. If neither is successful it signals an error.
 */
package app.wifi.safe;

import com.module.wifi.R;
import com.module.wifi.util.network.CheckNetWorkService;

import okhttp3.ResponseBody;

import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;
import retrofit2.Response;

public class NetworkCheckEmitter implements FlowableOnSubscribe<String> {
    public final WifiModelImpl model;
    public final CheckNetWorkService baiduService;
    public final CheckNetWorkService googleService;

    public NetworkCheckEmitter(WifiModelImpl model, CheckNetWorkService baiduService, CheckNetWorkService googleService) {
        this.model = model;
        this.baiduService = baiduService;
        this.googleService = googleService;
    }

    @Override
    public void subscribe(FlowableEmitter<String> e) throws Exception {
        try {
            Response<ResponseBody> response1 = baiduService.networkConnected(model.getString(R.string.wifi_probe_baidu_url)).execute();
            Response<ResponseBody> response2 = googleService.networkConnected(model.getString(R.string.wifi_probe_google_url)).execute();
            if ((response1 != null && response1.isSuccessful()) || (response2 != null && response2.isSuccessful())) {
                e.onNext("success");
                e.onComplete();
            } else {
                e.onError(new Exception("failed"));
            }
        } catch (Exception exp) {
            exp.printStackTrace();
            // If the first call throws, the second is never tried. tryOnError drops the error
            // instead of passing it to the global handler when the subscriber has already
            // cancelled.
            e.tryOnError(exp);
        }
    }
}

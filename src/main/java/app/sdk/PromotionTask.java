/*
 * Sends four POST requests to the remote service and routes each reply to a consumer class.
 * requestAdList fetches ad units, requestConfig and requestUpdate fetch the configs keyed config
 * and update, and requestReport sends the stored organic flag and receives SDK config. Each
 * request object is filled with the app keyword and version code, serialized by Gson, passed
 * through RequestKeys.wrap and sent as a JSON body. Subscription, unsubscription and result
 * handling all run on the io scheduler, so the consumers run off the main thread. Every
 * subscription is added to disposables, and dispose cancels them together.
 */
package app.sdk;

import android.annotation.SuppressLint;

import com.google.gson.Gson;
import com.briveto.base.BaseApplication;
import com.briveto.comm.R;

import app.core.base.network.keys.RequestKeys;
import app.util.DeviceUtils;
import app.network2.RemoteRepository;
import app.network.request.ConfigRequest;
import app.network.request.OrganicRequest;
import app.network.request.SdkRequest;
import app.settings.AppConfigManager;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class PromotionTask {
    public final String logTag = "http---->";
    /**
     * Once disposed, the composite disposes anything added to it later, so a request made after
     * dispose is cancelled as soon as it is subscribed.
     */
    public CompositeDisposable disposables = new CompositeDisposable();
    public String keyWord;

    public PromotionTask() {
        // Reading the keyword needs BaseApplication's context to be available when this object is
        // constructed.
        keyWord = BaseApplication.getAppContext().getResources().getString(R.string.key_word);

    }

    public void dispose() {
        this.disposables.dispose();
    }

    @SuppressLint("CheckResult")
    public void requestAdList() {
        SdkRequest sdkRequest = new SdkRequest();
        // Only the ad-list request sets an API version, and it is fixed at 0.
        sdkRequest.setApiVersion(0);
        sdkRequest.setAppName(keyWord);
        sdkRequest.setAppVersionCode(DeviceUtils.getVersionCode(BaseApplication.getAppContext()));
        Gson gson = new Gson();
        String requestBody = gson.toJson(sdkRequest, SdkRequest.class);

        // The wrapped string, not the raw JSON, goes into the body. The charset in the media type
        // makes OkHttp encode it as UTF-8.
        requestBody = RequestKeys.wrap(requestBody);
        RequestBody requestBody1 = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), requestBody);

        Disposable disposable1 = RemoteRepository.getInstance().getSource().fetchAd(requestBody1).
                subscribeOn(Schedulers.io()).
                unsubscribeOn(Schedulers.io()).
                observeOn(Schedulers.io()).
                subscribe(new AdListConsumer(PromotionTask.this), new AdListErrorConsumer(PromotionTask.this));
        disposables.add(disposable1);
    }

    @SuppressLint("CheckResult")
    public void requestConfig() {
        ConfigRequest request = new ConfigRequest();
        request.setAppName(keyWord);
        // The config key selects which configuration is fetched; requestUpdate sends the same
        // request type with the key update.
        request.setConfigKey("config");
        request.setAppVersionCode(DeviceUtils.getVersionCode(BaseApplication.getAppContext()));
        Gson gson = new Gson();
        String requestBody = gson.toJson(request, ConfigRequest.class);
        requestBody = RequestKeys.wrap(requestBody);
        RequestBody requestBody1 = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), requestBody);
        Disposable disposable1 = RemoteRepository.getInstance().getSource().fetchServiceConfig(requestBody1).
                subscribeOn(Schedulers.io()).
                unsubscribeOn(Schedulers.io()).
                observeOn(Schedulers.io()).
                subscribe(new ConfigConsumer(PromotionTask.this), new ConfigErrorConsumer(PromotionTask.this));
        disposables.add(disposable1);
    }

    public void requestReport() {
        OrganicRequest request = new OrganicRequest();
        request.setAppName(keyWord);
        request.setAppVersionCode(DeviceUtils.getVersionCode(BaseApplication.getAppContext()));
        // Organic users are sent as 1 and all others as 0. The value comes from the flag that
        // AppInitializer stores from attribution data, so it reflects whatever was saved at the
        // time of the call.
        int in = AppConfigManager.getInstance().isUserOrganic() ? 1 : 0;
        request.setOrganic(in);
        Gson gson = new Gson();
        String requestBody = gson.toJson(request, OrganicRequest.class);
        requestBody = RequestKeys.wrap(requestBody);
        RequestBody requestBody1 = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), requestBody);
        Disposable disposable1 = RemoteRepository.getInstance().getSource().fetchSdk(requestBody1).
                subscribeOn(Schedulers.io()).
                unsubscribeOn(Schedulers.io()).
                observeOn(Schedulers.io()).
                subscribe(new AdInfoConsumer(PromotionTask.this), new ReportErrorConsumer(PromotionTask.this));
        disposables.add(disposable1);
    }

    @SuppressLint("CheckResult")
    public void requestUpdate() {
        ConfigRequest request = new ConfigRequest();
        request.setAppName(keyWord);
        request.setConfigKey("update");
        request.setAppVersionCode(DeviceUtils.getVersionCode(BaseApplication.getAppContext()));
        Gson gson = new Gson();
        String requestBody = gson.toJson(request, ConfigRequest.class);
        requestBody = RequestKeys.wrap(requestBody);
        RequestBody requestBody1 = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), requestBody);
        Disposable disposable1 = RemoteRepository.getInstance().getSource().fetchUpdateConfig(requestBody1).
                subscribeOn(Schedulers.io()).
                unsubscribeOn(Schedulers.io()).
                observeOn(Schedulers.io()).
                subscribe(new UpdateConsumer(PromotionTask.this), new UpdateErrorConsumer(PromotionTask.this));
        disposables.add(disposable1);
    }

}

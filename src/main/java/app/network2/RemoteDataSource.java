package app.network2;

import com.briveto.comm.net.Api;

import app.network.response.AdUnitResponse;
import app.network.response.SdkConfigResponse;
import app.network.response.ServiceConfigResponse;
import app.network.response.UpdateConfigResponse;

import io.reactivex.Observable;

import okhttp3.RequestBody;

/**
 * Thin pass-through to Api. Each call returns the Observable object from Api unchanged, with no caching
 * or error handling here.
 */
public class RemoteDataSource {
    public Api api;

    public RemoteDataSource(Api api) {
        this.api = api;
    }

    public Observable<AdUnitResponse> fetchAd(RequestBody body) {
        return api.getAd(body);
    }

    public Observable<SdkConfigResponse> fetchSdk(RequestBody body) {
        return api.getSdk(body);
    }

    public Observable<ServiceConfigResponse> fetchServiceConfig(RequestBody body) {
        return api.getServiceConfig(body);
    }

    public Observable<UpdateConfigResponse> fetchUpdateConfig(RequestBody body) {
        return api.getUpdateConfig(body);
    }
}

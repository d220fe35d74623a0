/*
 * A Retrofit interface in which each method posts the given RequestBody and emits the parsed
 * response as an RxJava Observable.
 */
package com.briveto.comm.net;

import app.network.response.AdUnitResponse;
import app.network.response.SdkConfigResponse;
import app.network.response.ServiceConfigResponse;
import app.network.response.UpdateConfigResponse;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * The app's server API. Each call posts a JSON request body; the config and update requests share
 * one endpoint and differ by their config_key.
 */
public interface Api {

    @POST("api/ad")
    Observable<AdUnitResponse> getAd(@Body RequestBody body);

    @POST("api/sdk")
    Observable<SdkConfigResponse> getSdk(@Body RequestBody body);

    @POST("api/config")
    Observable<ServiceConfigResponse> getServiceConfig(@Body RequestBody body);

    /**
     * Same path as getServiceConfig; only the body sent and the response type parsed from the
     * reply differ.
     */
    @POST("api/config")
    Observable<UpdateConfigResponse> getUpdateConfig(@Body RequestBody body);
}

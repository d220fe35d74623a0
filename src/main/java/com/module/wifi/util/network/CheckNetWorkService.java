/*
 * Retrofit service whose single call sends a GET to a full URL given by the caller and streams the
 * body instead of buffering it.
 */
package com.module.wifi.util.network;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

/**
 * network相关网络请求服务类
 */
public interface CheckNetWorkService {

    @GET
    @Streaming
    Call<ResponseBody> networkConnected(@Url String url);
}

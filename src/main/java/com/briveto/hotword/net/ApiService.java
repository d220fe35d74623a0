/*
 * Retrofit interface with one GET call to contents/hotwords; each map entry becomes a query
 * parameter.
 */
package com.briveto.hotword.net;

import hotword.model.HotWordResponse;

import java.util.Map;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

public interface ApiService {

    @GET("contents/hotwords")
    Observable<HotWordResponse> getHotWordModel(@QueryMap Map<String, Object> map);

}

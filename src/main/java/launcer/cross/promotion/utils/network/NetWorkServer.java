/*
 * Retrofit interface: getServiceConfig posts the given body to the relative path cross/apps and
 * emits the parsed response as an RxJava Observable.
 */
package launcer.cross.promotion.utils.network;

import io.reactivex.Observable;

import launcer.cross.promotion.data.model.CrossResponseModel;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * The cross-promotion server: posts the request model, answers the app list.
 */
public interface NetWorkServer {

    @POST("cross/apps")
    Observable<CrossResponseModel> getServiceConfig(@Body RequestBody body);
}

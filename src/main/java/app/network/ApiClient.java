/*
 * Lazily builds one shared Retrofit instance backed by an OkHttp client with 25-second connect,
 * read and write timeouts and two interceptors. ApiConfig.baseUrl must be non-empty when the first
 * getInstance call runs the constructor. The URL is read only once, so later changes to it do not
 * reach the built client. Callers use getRetrofit to create service interfaces.
 */
package app.network;

import android.content.Context;
import android.text.TextUtils;

import com.briveto.base.BaseApplication;

import app.network.support.ContextInterceptor;
import app.network.support.ConverterFactoryProvider;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * api client wrapper
 */
public class ApiClient {

    public static ApiClient instance;
    public final long timeoutSeconds = 25;

    public Retrofit retrofit;
    public Context context;

    public ApiClient() {
        // A null or empty base URL aborts construction; instance then stays null, so the next
        // getInstance call tries again.
        if (TextUtils.isEmpty(ApiConfig.baseUrl)) {
            throw new RuntimeException("base url must not be empty");
        }
        context = BaseApplication.getAppContext();
        // Interceptors run in the order added, so the logger, at BASIC, prints only request and
        // response lines, after ContextInterceptor has run.
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(timeoutSeconds, TimeUnit.SECONDS)
                .readTimeout(timeoutSeconds, TimeUnit.SECONDS)
                .writeTimeout(timeoutSeconds, TimeUnit.SECONDS)
                .addInterceptor(new ContextInterceptor(context))//add context interceptor
                .addInterceptor(new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BASIC))
                .build();
        Retrofit.Builder builder = new Retrofit.Builder();
        builder.baseUrl(ApiConfig.baseUrl);
        builder.client(client);
        builder.addConverterFactory(ConverterFactoryProvider.create());
        builder.addCallAdapterFactory(RxJava2CallAdapterFactory.create());
        retrofit = builder.build();
    }

    public static ApiClient getInstance() {
        if (instance == null) {
            synchronized (ApiClient.class) {
                if (instance == null) {
                    instance = new ApiClient();
                }
            }
        }
        return instance;
    }

    public Retrofit getRetrofit() {
        return retrofit;
    }

}

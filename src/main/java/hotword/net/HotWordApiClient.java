/*
 * Lazily created singleton that holds one OkHttp client and one Retrofit instance for the hot word
 * API. Services from create return RxJava 2 types and parse bodies with Gson. The base URL is read
 * from a string resource through HotWordManager's context, so HotWordManager.init must run before
 * the first getInstance call.
 */
package hotword.net;

import com.briveto.hotword.R;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

import hotword.HotWordManager;

public class HotWordApiClient {

    public final int connectTimeoutSeconds = 25;
    public final int readTimeoutSeconds = 25;

    public final Retrofit retrofit;
    public final OkHttpClient okHttpClient;

    public HotWordApiClient() {
        // Connect, read and write timeouts are all 25 seconds; the write timeout reuses
        // readTimeoutSeconds.
        okHttpClient = new OkHttpClient().newBuilder()
                .connectTimeout(connectTimeoutSeconds, TimeUnit.SECONDS)
                .readTimeout(readTimeoutSeconds, TimeUnit.SECONDS)
                .writeTimeout(readTimeoutSeconds, TimeUnit.SECONDS)
                .addInterceptor(enableLogging ?
                        new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY) :
                        new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.NONE))
                .build();

        Retrofit.Builder builder = new Retrofit.Builder();
        builder.client(okHttpClient);
        builder.addCallAdapterFactory(RxJava2CallAdapterFactory.create());
        builder.addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create());
        String baseUrl = HotWordManager.getInstance().getContext().getString(R.string.base_url);
        // Retrofit rejects a base URL whose path does not end in "/".
        builder.baseUrl(baseUrl);
        retrofit = builder.build();
    }

    public static HotWordApiClient instance;
    /**
     * Defaults to no logging; set to true to log the full body of every request and response.
     */
    public static boolean enableLogging = false;

    public static HotWordApiClient getInstance() {
        if (instance == null) {
            synchronized (HotWordApiClient.class) {
                if (instance == null) {
                    instance = new HotWordApiClient();
                }
            }
        }
        return instance;
    }

    /**
     * A null service throws immediately instead of reaching Retrofit.
     */
    public <T> T create(final Class<T> service) {
        if (service == null) {
            throw new RuntimeException("Api service is null");
        }
        return retrofit.create(service);
    }

}

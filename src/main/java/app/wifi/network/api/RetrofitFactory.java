/*
 * A lazily created singleton that builds a new Retrofit on each call. All of them are backed by
 * the one OkHttpClient, so they share its connection pool and threads.
 */
package app.wifi.network.api;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Builds the Retrofit of each site the Wi-Fi check probes. All of them share one HTTP client.
 */
public class RetrofitFactory {

    public static RetrofitFactory instance;

    public final OkHttpClient client = new OkHttpClient();

    /**
     * synchronized, so two threads that call it first cannot each create their own instance.
     */
    public static synchronized RetrofitFactory getInstance() {
        if (instance == null) {
            instance = new RetrofitFactory();
        }
        return instance;
    }

    /** The base URL must end with "/". */
    public Retrofit getRetrofit(String baseUrl) {
        return new Retrofit.Builder().baseUrl(baseUrl).client(client).build();
    }
}

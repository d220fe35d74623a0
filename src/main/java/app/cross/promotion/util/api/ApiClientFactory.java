/*
 * Hands out the app's shared Retrofit instance and checks which store installed the app.
 */
package app.cross.promotion.util.api;

import android.content.Context;

import app.network.ApiClient;

import retrofit2.Retrofit;

/**
 * The cross-promotion requests go to the app's own server through the app's client.
 */
public class ApiClientFactory {

    public static Context context;

    public static Retrofit getClient() {
        return ApiClient.getInstance().getRetrofit();
    }

    public static boolean isMainGoogleMarket(Context context) {
        try {
            // Calling equals on the constant means a null installer, as for a sideloaded app,
            // gives false, and any exception also reads as false.
            return "com.android.vending".equals(context.getPackageManager()
                    .getInstallerPackageName(context.getPackageName()));
        } catch (Exception e) {
            return false;
        }
    }
}

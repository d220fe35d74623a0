/*
 * Reports whether the device has a usable network, by asking ConnectivityManager about the active
 * network through the application context.
 */
package app.browser.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import app.core.AppHolder;

public class NetworkUtil {

    public static final String[] NETWORK_TYPES = new String[]{
            "INVALID", "WAP", "2G", "3G", "WIFI"
    };

    public static boolean isNetworkAvailable() {
        ConnectivityManager cm = (ConnectivityManager) AppHolder.INSTANCE.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = cm.getActiveNetworkInfo();
        // No active network gives null and so false; a network that is still connecting counts as
        // available.
        return networkInfo != null && networkInfo.isConnectedOrConnecting();
    }

}

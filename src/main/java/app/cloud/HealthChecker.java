/*
 * The url is used as given, and timeout, in milliseconds, applies to both connect and read.
 */
package app.cloud;

import android.content.Context;

import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Asks a cloud-scan server's status address whether it is up: true on an HTTP 200, tried once
 * more for each retry.
 */
public class HealthChecker {
    public final Context context;
    public final int timeout;
    public final int retries;

    public HealthChecker(Context context, int timeout, int retries) {
        this.context = context;
        this.timeout = timeout;
        this.retries = retries;
    }

    public boolean check(String url) {
        // retries 1 means two tries, run back to back with no pause; a negative count makes no try
        // at all and returns false.
        for (int i = 0; i <= retries; i++) {
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                connection.setConnectTimeout(timeout);
                connection.setReadTimeout(timeout);
                int code = connection.getResponseCode();
                connection.disconnect();
                // Any other code, 204 included, counts as a failure and leads to the next try.
                if (code == 200) {
                    return true;
                }
            } catch (Exception e) {
                // counts as a failed try
            }
        }
        return false;
    }
}

/*
 * Blocks the calling thread for the fetch and decode. It then passes this task and the decoded
 * icon to ImageSaveAction on the main thread, through a Handler bound to the main looper.
 */
package app.browser.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import app.logging.AppLogger;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Fetches the icon of the site at url (its /favicon.ico) on the calling thread, then saves it and
 * reports the saved path on the main thread (ImageSaveAction). Nothing is reported when the site
 * gives no icon.
 */
public class ImageDownloadTask implements Runnable {

    public final String url;
    public final Context context;
    public final Function1<? super String, Unit> successAction;

    public ImageDownloadTask(String url, Context context, Function1<? super String, Unit> successAction) {
        this.url = url;
        this.context = context;
        this.successAction = successAction;
    }

    @Override
    public void run() {
        Bitmap bitmap = null;
        try {
            // A url without "://" is treated as http. Only the scheme and authority are kept, so
            // any path or query is dropped before /favicon.ico is appended.
            Uri site = Uri.parse(url.contains("://") ? url : "http://" + url);
            HttpURLConnection connection = (HttpURLConnection) new URL(site.getScheme() + "://"
                    + site.getEncodedAuthority() + "/favicon.ico").openConnection();
            // Connecting and reading each wait at most 15 seconds.
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(15000);
            // Any status other than 200, or bytes BitmapFactory can't decode, leave bitmap null.
            if (connection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                try (InputStream in = connection.getInputStream()) {
                    bitmap = BitmapFactory.decodeStream(in);
                }
            }
            connection.disconnect();
        } catch (Exception e) {
            // Malformed urls and network errors are only logged; bitmap stays null, so nothing is
            // posted.
            AppLogger.debug("ImageDownloadTask", "no icon for " + url + ": " + e);
        }
        if (bitmap != null) {
            final Bitmap icon = bitmap;
            new Handler(Looper.getMainLooper()).post(() -> new ImageSaveAction(this, icon).invoke(context));
        }
    }
}

/*
 * Static helpers that read per-device values from the given context: the Android id through
 * DeviceUtils, and the locale of the current resource configuration.
 */
package hotword.util;

import android.content.Context;

import java.util.Locale;

import app.util.DeviceUtils;

/**
 * Device values for the hot-word requests and search links.
 */
public class LocaleHelper {

    public static String getDeviceId(Context context) {
        return DeviceUtils.getAndroidId(context);
    }

    /**
     * The app's current locale, e.g. "en_US", or just the language when no country is set.
     */
    public static String getLocale(Context context) {
        Locale locale = context.getResources().getConfiguration().locale;
        return locale.toString();
    }
}

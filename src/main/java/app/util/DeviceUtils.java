/*
 * Read-only queries about the device and this app: the Android ID, OS level, screen size of the
 * default display, a two-letter country code, the version code and whether a package is installed.
 * Several lookups catch failures and fall back to an empty string, -1 or false rather than
 * throwing.
 */
package app.util;

import android.annotation.SuppressLint;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import java.util.Locale;

public class DeviceUtils {
    /**
     * Evaluated once when the class loads; the SDK level does not change while the process runs.
     */
    public static final boolean IS_AT_LEAST_O = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O;
    public static final boolean IS_AT_LEAST_N = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N;

    /**
     * 获取设备的Android id
     *
     * @param context 上下文
     * @return Android id
     */
    @SuppressLint("DefaultLocale")
    public static String getAndroidId(Context context) {
        try {
            // A null result from Settings makes toLowerCase throw, which the catch also turns into
            // an empty string.
            return Settings.Secure.getString(context.getContentResolver(),
                    Settings.Secure.ANDROID_ID).toLowerCase();
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * 判断当前版本是否到达7.0
     *
     * @return 是否到达7.0
     */
    public static boolean isAndroidNOrAbove() {
        return getSdkVersion() >= Build.VERSION_CODES.N;
    }

    /**
     * @return 手机屏幕宽度
     */
    public static int getScreenWidth(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        // Fills a fresh DisplayMetrics from the default display and reads its pixel width.
        wm.getDefaultDisplay().getMetrics(metrics);
        return metrics.widthPixels;
    }

    public static String getCountryCode(Context applicationContext) {
        try {
            final TelephonyManager tm =
                    (TelephonyManager) applicationContext.getSystemService(Context.TELEPHONY_SERVICE);
            // The SIM country is tried first; a value that is null or not exactly two characters
            // falls through to the network country.
            String codeISO = tm.getSimCountryIso();
            if (codeISO != null && codeISO.length() == 2) {
                return codeISO.toLowerCase(Locale.US);
            }
            // On CDMA phones the network country is not consulted, so without a usable SIM code
            // the result is empty.
            if (tm.getPhoneType() != TelephonyManager.PHONE_TYPE_CDMA) {
                codeISO = tm.getNetworkCountryIso();
                if (codeISO != null && codeISO.length() == 2) {
                    return codeISO.toLowerCase(Locale.US);
                }
            }
        } catch (Exception ignored) {
        }
        // Empty string when neither source gives two letters or the telephony service throws.
        return "";
    }

    /**
     * 获取当前的VersionCode
     * @param context       上下文
     * @return              versionCode
     */
    public static int getVersionCode(Context context) {
        if (context == null) {
            return -1;
        }

        int versionCode = -1;

        // Only the package name of this component is used, so the lookup is for the context's own
        // package.
        ComponentName comp = new ComponentName(context, context.getClass());

        try {
            PackageInfo pinfo = context.getPackageManager().getPackageInfo(comp.getPackageName(), 0);
            // Returns the int versionCode field; any failure falls through to -1.
            return pinfo.versionCode;
        } catch (Exception e) {
        }

        return versionCode;
    }

    /**
     * @return 手机屏幕高度
     */
    public static int getScreenHeight(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(metrics);
        return metrics.heightPixels;
    }

    /**
     * 获取当前安卓运行的版本
     */
    public static int getSdkVersion() {
        return Build.VERSION.SDK_INT;
    }

    /**
     * 检测app是否安装
     *
     * @param context 上下文
     * @param packageName packageName
     * @return false, 当前包未安装
     */
    public static boolean isPackageInstalled(Context context, String packageName) {
        // Null or empty names return false without a package lookup.
        if (TextUtils.isEmpty(packageName)) {
            return false;
        }
        try {
            PackageManager manager = context.getPackageManager();
            // Only whether this throws matters: NameNotFoundException means not installed, while
            // other exceptions propagate.
            manager.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
        } catch (PackageManager.NameNotFoundException ignore) {
            return false;
        }
        return true;
    }
}

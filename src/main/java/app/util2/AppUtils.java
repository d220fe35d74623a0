/*
 * Gathers static helpers for other apps and files: looking up an installed package's label or
 * presence, opening a local video or image file in another app through a view intent, and reading
 * the font scale and the current process name from system sources. Failures are caught inside and
 * turned into a fallback (the package name, false, 1 or null) or into no action.
 */
package app.util2;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import androidx.core.content.FileProvider;

import app.util.ClickUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.lang.reflect.Method;

public class AppUtils {

    public static String getAppLabel(Context context, String packageName) {
        // Starts as the package name, so a missing package yields the name itself instead of null.
        String appLabel = packageName;
        PackageManager packageManager = context.getPackageManager();
        try {
            ApplicationInfo ai = packageManager.getApplicationInfo(packageName, 0);
            appLabel = ai.loadLabel(packageManager).toString();
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return appLabel;
    }

    public static boolean isAppInstalled(Context context, String packagename) {
        PackageInfo packageInfo;
        try {
            // Any exception, not only a missing package, counts as not installed.
            packageInfo = context.getPackageManager().getPackageInfo(packagename, 256);
        } catch (Exception e) {
            packageInfo = null;
        }
        if (packageInfo == null) {
            return false;
        } else {
            return true;
        }
    }

    public static void openVideoFile(Context con, String filePath) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            // set intent's file and MIME type
            Uri uri;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                uri = FileProvider.getUriForFile(con, con.getPackageName() + ".fileProvider", new File(filePath));
            } else {
                uri = Uri.fromFile(new File(filePath));
            }
            intent.setDataAndType(uri, "video/*");
            // The start is skipped whenever ClickUtils.isNotFastClick() returns false; a missing
            // viewer app raises ActivityNotFoundException, which is also swallowed below.
            if (ClickUtils.isNotFastClick()) {
                con.startActivity(intent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void openImageFile(Context con, String filePath) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            // Unlike openVideoFile, adds CATEGORY_DEFAULT; the Uri handling below is the same.
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            // set intent's file and MIME type
            Uri uri;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                uri = FileProvider.getUriForFile(con, con.getPackageName() + ".fileProvider", new File(filePath));
            } else {
                uri = Uri.fromFile(new File(filePath));
            }
            intent.setDataAndType(uri, "image/*");
            if (ClickUtils.isNotFastClick()) {
                con.startActivity(intent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public static float getFontScale() {

        float fontSize = 1;

        try {
            Configuration configuration = new Configuration();
            // Reaches the system-wide configuration through
            // ActivityManagerNative.getDefault().getConfiguration() by reflection; if any step
            // fails, the default of 1 stays.
            Class<?> amn = Class.forName("android.app.ActivityManagerNative");
            Method getDefault = amn.getMethod("getDefault");
            Object amn2 = getDefault.invoke(amn);
            Method getConfiguration = amn2.getClass().getMethod("getConfiguration");
            Configuration config = (Configuration) getConfiguration.invoke(amn2);
            configuration.updateFrom(config);
            float fs = configuration.fontScale;
            fontSize = fs;
            Log.i("app_debug", fontSize +"");
        } catch (Exception ignored) {
        }

        return fontSize;

    }

    //获取当前进程名
    public static String getCurrentProcessName() {
        // Reads /proc/<pid>/cmdline, whose text ends in NUL characters; trim() strips them because
        // they are below U+0020. An unreadable or empty file gives null, since readLine then
        // returns null and the trim call throws into the catch.
        String mProcessName = null;
        try {
            File file = new File("/proc/" + android.os.Process.myPid() + "/" + "cmdline");
            BufferedReader mBufferedReader = new BufferedReader(new FileReader(file));
            mProcessName = mBufferedReader.readLine().trim();
            mBufferedReader.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return mProcessName;
    }



}

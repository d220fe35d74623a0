/*
 * Wraps runtime permission checks and requests and holds named permission groups for callers to
 * pass in. requestPermissions records the request code in a static field, and
 * onRequestPermissionsResult later compares the platform's answer against it before choosing which
 * callback to invoke, so the two are used as a pair and only one request is tracked at a time. The
 * code, last callback and grant count are static and shared by all callers.
 */
package app.photo;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

public class PermissionUtils {
    /**
     * Code of the most recent request; a second request overwrites it, so results that arrive for
     * the earlier code are then ignored.
     */
    public static int requestCode;
    public static PermissionCallback callback;

    public interface PermissionCallback {
        void onSuccess();

        void onFailed();
    }

    public static final String[] CALENDAR_PERMISSIONS = new String[]{Manifest.permission.READ_CALENDAR,
            Manifest.permission.WRITE_CALENDAR};

    public static final String[] CAMERA_PERMISSIONS = new String[]{Manifest.permission.CAMERA};

    public static final String[] CONTACTS_PERMISSIONS = new String[]{Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS, Manifest.permission.GET_ACCOUNTS};

    public static final String[] LOCATION_PERMISSIONS = new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION};

    public static final String[] AUDIO_PERMISSIONS = new String[]{Manifest.permission.RECORD_AUDIO};

    public static final String[] CONTACTS_READ_PERMISSIONS = new String[]{Manifest.permission.READ_CONTACTS};

    public static final String[] SENSORS_PERMISSIONS = new String[]{Manifest.permission.BODY_SENSORS};

    public static final String[] STORAGE_PERMISSIONS = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE};

    public static final String[] SMS_READ_PERMISSIONS = new String[]{Manifest.permission.READ_SMS};

    public static final String[] SMS_CONTACTS_PERMISSIONS = new String[]{Manifest.permission.READ_SMS, Manifest.permission.READ_CONTACTS};

    public static boolean hasPermission(Context context, String permissionName) {
        return ContextCompat.checkSelfPermission(context, permissionName) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Returns false for a null or empty array, so an empty group never counts as granted;
     * otherwise true only if every listed permission is granted, stopping at the first one that is
     * not.
     */
    public static boolean hasPermissions(Context context, String[] permissionNames) {
        if (permissionNames == null || permissionNames.length <= 0) {
            return false;
        }
        for (String permissionName : permissionNames) {
            if (!hasPermission(context, permissionName)) {
                return false;
            }
        }
        return true;
    }

    public static boolean shouldShowRationale(Activity activity, String permissionName) {
        return ActivityCompat.shouldShowRequestPermissionRationale(activity, permissionName);
    }

    /**
     * The code is stored before asking because the result handler matches on this stored value;
     * the answer arrives later through the activity's permission result method.
     */
    public static void requestPermissions(Activity activity, String[] permissionNames, int requestCode) {
        PermissionUtils.requestCode = requestCode;
        ActivityCompat.requestPermissions(
                activity,
                permissionNames,
                PermissionUtils.requestCode
        );
    }

    /**
     * Number of granted entries in the last handled result; reset at the start of each matching
     * result.
     */
    public static int grantedCount = 0;

    /**
     * Invokes neither callback when the code differs from the stored one or grantResults is empty.
     * For results [GRANTED, DENIED] the count is 1 of 2, so onFailed runs; onSuccess needs every
     * entry granted.
     */
    public static void onRequestPermissionsResult(Activity activity, int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults, PermissionCallback callback) {
        PermissionUtils.callback = callback;
        if (requestCode == PermissionUtils.requestCode && grantResults.length > 0) {
            // count only the grants of this result
            grantedCount = 0;
            for (int i = 0; i < grantResults.length; i++) {
                if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                    grantedCount++;
                }
            }
            if (grantedCount > 0 && grantedCount == grantResults.length) {
                callback.onSuccess();
            } else {
                callback.onFailed();
            }
        }
    }
}

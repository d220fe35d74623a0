/*
 * Holds the permission arrays the features ask for and checks a whole array at once. The storage,
 * clean and big-file arrays are the same array object as REQUIRED_PERMISSIONS.
 */
package app.util2;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

/**
 * The runtime permissions each feature needs, and whether they are all granted.
 */
public class PermissionChecker {

    /** Junk clean and the home tiles that lead to it read and delete files. */
    public static final String[] REQUIRED_PERMISSIONS = {
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    /**
     * These three names refer to one shared array, so writing an element through any of them
     * changes all four.
     */
    public static final String[] STORAGE_PERMISSIONS = REQUIRED_PERMISSIONS;
    public static final String[] CLEAN_PERMISSIONS = REQUIRED_PERMISSIONS;
    public static final String[] BIG_FILE_PERMISSIONS = REQUIRED_PERMISSIONS;
    /** The intruder photo takes a picture with the camera and saves it. */
    public static final String[] PERMISSIONS = {
            Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    public static boolean hasPermissions(Context context, String[] permissions) {
        // Stops at the first permission that is not granted. An empty array counts as fully
        // granted and returns true.
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }
}

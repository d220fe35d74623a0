/*
 * Helpers around PackageManager. They look up an installed package's icon and label with
 * fallbacks, test whether a package is installed, and start the system uninstall screen from a
 * fragment.
 */
package privacy.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.fragment.app.Fragment;

import com.briveto.virusmodule.R;

public class PackageUtils {

    @SuppressLint("WrongConstant")
    public static Drawable getAppIcon(Context context, String packageName){
        PackageManager pm=context.getPackageManager();
        try {
            ApplicationInfo ai=pm.getApplicationInfo(packageName, 0);
            return ai.loadIcon(pm);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // Reached only when the package is not found; the module's own launcher icon is returned
        // in its place.
        return context.getResources().getDrawable(R.mipmap.ic_launcher);
    }

    public static String getAppLabel(Context context,String packageName){
        try{
            PackageManager pm=context.getPackageManager();
            ApplicationInfo ai=pm.getApplicationInfo(packageName, 0);
            String name=ai.loadLabel(pm).toString();
            return name;
        }catch(PackageManager.NameNotFoundException e){
            e.printStackTrace();
        }
        // For an unknown package, the package name itself serves as the label, so callers always
        // get a non-null string back when they passed one in.
        return packageName;
    }

    public static boolean isAppInstalled(Context context,String packageName){
        boolean installed = false;
        try {
            // Any exception, including NameNotFoundException for an absent package, is swallowed
            // and leaves installed false.
            installed = context.getPackageManager().getPackageInfo(packageName, 256) != null;
        } catch (Exception e) {
        }
        return installed;
    }

    public static void uninstallApp(Fragment fragment,String packageName){
        Intent intent =new Intent();
        intent.setAction(Intent.ACTION_DELETE);
        // The data URI takes the form package:<name>, for example package:com.example.app, which
        // ACTION_DELETE uses to pick the app to remove.
        intent.setData(Uri.parse("package:"+packageName));
        intent.putExtra("EXTRA_PACKAGE_NAME",packageName);
        // The request code 83 is what the fragment's onActivityResult receives to recognise this
        // uninstall result.
        fragment.startActivityForResult(intent,83);
    }
}

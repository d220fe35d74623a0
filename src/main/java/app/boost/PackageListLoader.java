package app.boost;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * Provides package list loading capability.
 */
public class PackageListLoader {

    public interface PackageListCallback {
        void onPackagesCollected(List<String> packageNames);
    }

    public static void loadPackageNames(Context context,
                                        PackageListCallback callback) {
        List<String> packageNames = new ArrayList<>();
        l.a.e_2.a("")
                .a(l.a.h.b_2.b())
                .b(new PackageNameLoader(packageNames, context, callback));
    }
}

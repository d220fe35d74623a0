/*
 * Collects package names asynchronously. A new list goes to a PackageNameLoader on an io thread,
 * which adds this app's own package name. The list is then handed to the callback on the main
 * thread.
 */
package app.boost;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import io.reactivex.Flowable;
import io.reactivex.schedulers.Schedulers;

/**
 * Provides package list loading capability.
 */
public class PackageListLoader {

    public interface PackageListCallback {
        void onPackagesCollected(List<String> packageNames);
    }

    /**
     * Returns at once, and the callback fires later on the main thread.
     */
    public static void loadPackageNames(Context context,
                                        PackageListCallback callback) {
        List<String> packageNames = new ArrayList<>();
        Flowable.just("")
                .observeOn(Schedulers.io())
                .subscribe(new PackageNameLoader(packageNames, context, callback));
    }
}

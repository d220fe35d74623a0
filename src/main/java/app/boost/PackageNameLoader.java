/*
 * The io-thread step of the package-list chain. It appends the context's package name to the
 * shared list. It then schedules a PackageNameCallbackConsumer on the main thread, which reads
 * both the list and the callback from this object.
 */
package app.boost;

import android.content.Context;

import java.util.List;
import io.reactivex.functions.Consumer;
import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * Adds this app's own package name to the list, then hands the list
 * to the callback.
 */
public final class PackageNameLoader implements Consumer<String> {

    /**
     * The same raw list instance that PackageListLoader created, shared by reference. This class
     * adds one entry to it.
     */
    public final List packageNames;
    public final PackageListLoader.PackageListCallback callback;
    public final Context context;

    public PackageNameLoader(List packageNames,
                             Context context,
                             PackageListLoader.PackageListCallback callback) {
        this.packageNames = packageNames;
        this.context = context;
        this.callback = callback;
    }

    @Override
    public void accept(String s) throws Exception {
        packageNames.add(context.getPackageName());
        // Switches to the main thread so that the callback runs on the UI thread.
        Flowable.just("")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new PackageNameCallbackConsumer(this));
    }
}

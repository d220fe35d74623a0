/*
 * Maps each installed application to a junk entry by delegating to the owner's static
 * queryPackageSize helper, passing the scan listener along. It keeps no state of its own, and
 * whatever the helper returns or throws passes straight into the stream.
 */
package app.clean.junk;

import android.content.pm.ApplicationInfo;

import com.module.clean.mvp.model.BaseJunk;

import io.reactivex.functions.Function;

public class PackageJunkMapper implements Function<ApplicationInfo, BaseJunk> {
    public final JunkScannerImpl owner;
    public final ScanContract.ScanListener listener;

    public PackageJunkMapper(JunkScannerImpl junkScannerImpl, ScanContract.ScanListener scanListener) {
        this.owner = junkScannerImpl;
        this.listener = scanListener;
    }

    @Override
    public BaseJunk apply(ApplicationInfo applicationInfo) throws Exception {
        return JunkScannerImpl.queryPackageSize(owner, applicationInfo, listener);
    }
}

/*
 * Receives the system's size statistics for one package and records the package as junk on the
 * owner when its cache is large enough. In every branch below the shared latch is counted down
 * once per call, so a thread waiting on it can go on. A recorded entry is added to owner.apkJunks
 * and its size is passed to the listener's onProgress.
 */
package app.clean.junk;

import android.content.pm.ApplicationInfo;
import android.content.pm.IPackageStatsObserver;
import android.content.pm.PackageManager;
import android.content.pm.PackageStats;
import android.os.RemoteException;

import com.module.clean.mvp.model.BaseJunk;

import java.util.concurrent.CountDownLatch;

public class PackageSizeObserver extends IPackageStatsObserver.Stub {
    public final JunkScannerImpl owner;
    public final ApplicationInfo info;
    public final ScanContract.ScanListener listener;
    public final CountDownLatch latch;

    public PackageSizeObserver(JunkScannerImpl junkScannerImpl, ApplicationInfo applicationInfo, ScanContract.ScanListener scanListener, CountDownLatch countDownLatch) {
        this.owner = junkScannerImpl;
        this.info = applicationInfo;
        this.listener = scanListener;
        this.latch = countDownLatch;
    }

    @Override
    public void onGetStatsCompleted(PackageStats stats, boolean succeeded) throws RemoteException {

        // A failed query or an empty cache, such as cacheSize 0, only releases the latch.
        if (!succeeded || stats.cacheSize <= 0) {
            latch.countDown();
        } else {
            try {
                // A package is recorded only if it is not in the owner's installed-package list,
                // its cache exceeds 1048576 bytes (1 MiB), and it is not this app. A cache of
                // exactly 1 MiB is not recorded.
                if (!JunkScannerImpl.getInstalledPackages(owner).contains(stats.packageName)
                        && stats.cacheSize > 1048576
                        && !JunkScannerImpl.getContext(owner).getPackageName().equals(stats.packageName)) {

                    // currentJunk is a field on the owner and is overwritten by each recorded
                    // package.
                    owner.currentJunk = new BaseJunk();
                    owner.currentJunk.setName(info.loadLabel(JunkScannerImpl.getContext(owner).getPackageManager()).toString());
                    owner.currentJunk.setPackageName(stats.packageName);
                    owner.currentJunk.setSize(stats.cacheSize);
                    owner.currentJunk.setIcon(JunkScannerImpl.getContext(owner).getPackageManager().getApplicationIcon(stats.packageName));
                    owner.apkJunks.add(owner.currentJunk);
                    listener.onProgress(owner.currentJunk.getSize());
                }
                latch.countDown();
            } catch (PackageManager.NameNotFoundException e) {
                latch.countDown();
            }

        }

    }

}

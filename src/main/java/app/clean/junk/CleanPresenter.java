/*
 * Presenter that drives memory boost and junk scans and totals their sizes. Each scan first loads
 * package names through PackageListLoader, then hands them to a BoostScanner chosen by platform
 * level. scanJunk and selectBoostItems move their work onto the io scheduler, while
 * requestCleanConfirm starts on the calling thread. The flag written by setScanning is what
 * isCleaning returns, and onCleanStart and onBoosted are empty hooks here.
 */
package app.clean.junk;

import android.app.ActivityManager;
import android.content.Context;

import androidx.annotation.NonNull;

import com.module.clean.mvp.model.BaseJunk;
import com.module.clean.mvp.model.BoostItem;
import com.module.clean.mvp.model.JunkType;

import app.boost.BoostScanner;
import app.boost.JunkSizeUtils;
import app.boost.JunkTypeHolder;
import app.boost.PackageListLoader;
import app.boost.RunningProcessScanner;
import app.boost.RunningServiceScanner;
import app.clean.model.JunkCategory;
import app.util.DeviceUtils;

import java.util.List;

import io.reactivex.Flowable;
import io.reactivex.schedulers.Schedulers;

public class CleanPresenter implements CleanView {
    public ActivityManager mActivityManager;
    public Context mContext;
    public boolean enabled;

    public CleanPresenter(Context context) {
        this.mContext = context;
        mActivityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
    }

    public static ActivityManager getActivityManager(CleanPresenter presenter) {
        return presenter.mActivityManager;
    }

    @Override
    public long sumSize(List<JunkType> types) {
        long total = 0L;
        // The JunkType elements are read as JunkCategory, so JunkType must be a JunkCategory. The
        // junk sizes of every category are added into one total.
        for (JunkCategory category : types) {
            total += JunkSizeUtils.sumJunkSize(category.getJunks());
        }
        return total;
    }

    @Override
    public boolean isCleaning() {
        return enabled;
    }

    @Override
    public boolean isSelected() {
        // 超过 5 分钟（300000 毫秒）
        return System.currentTimeMillis() - 0L > 300000L;
    }

    @Override
    public void hideProgress() {
        // Clears the shared JunkTypeHolder singleton, so later readers of the holder find it
        // empty.
        JunkTypeHolder.getInstance().clear();
    }

    @Override
    public void setProgress(long freedSize) {
        getFreedSize();
    }

    public long getFreedSize() {
        return 0;
    }

    @Override
    public void requestCleanConfirm(boolean scanCache, final BoostScanner.ScanCallback callback) {
        // scanCache is passed straight to the scanner, and the caller's callback receives the
        // results once the package names are collected.
        PackageListLoader.loadPackageNames(mContext, new PackageListLoader.PackageListCallback() {
            @Override
            public void onPackagesCollected(List<String> packages) {
                BoostScanner boostScanner = createCleaner();
                boostScanner.scan(callback, packages, scanCache);
            }
        });
    }

    @Override
    public void showCleanDone() {
        onCleanStart();
    }

    public void onCleanStart() {
    }

    @Override
    public void setScanning(boolean scanning) {
        enabled = scanning;
    }

    @Override
    public void showScanning() {
    }

    public final BoostScanner createCleaner() {
        // Android N and above use RunningServiceScanner; earlier releases use
        // RunningProcessScanner.
        if (DeviceUtils.isAndroidNOrAbove()) {
            return new RunningServiceScanner(mContext);
        }
        return new RunningProcessScanner(mContext);
    }

    @Override
    public void setTotalSize(long totalSize) {
    }

    @Override
    public void showBoostItems(List<BoostItem> items) {
        // Adds up every item's memory size, so items of 30 and 20 give 50, and passes the sum to
        // onBoosted.
        long memoryToBoost = 0;
        for (BoostItem item : items) {
            memoryToBoost += item.getMemorySize();
        }
        onBoosted(memoryToBoost);
    }

    public void onBoosted(long memoryToBoost) {
    }

    public void scanJunk() {
        // The empty string only triggers the chain. observeOn(io) makes package loading and the
        // scan start on an io thread, and the results go to a CleanCallback bound to this
        // presenter.
        Flowable.just("")
                .observeOn(Schedulers.io())
                .subscribe(s -> PackageListLoader.loadPackageNames(mContext, new PackageListLoader.PackageListCallback() {
                    @Override
                    public void onPackagesCollected(List<String> packages) {
                        BoostScanner boostScanner = createCleaner();
                        boostScanner.scan(new CleanCallback(CleanPresenter.this), packages, true);
                    }
                }));
    }

    @Override
    public long addJunks(List<BaseJunk> junks) {
        return JunkSizeUtils.sumJunkSize(junks);
    }

    @Override
    public void selectBoostItems(@NonNull List<BoostItem> items) {
        // Hands the items to a JunkCleanConsumer, which runs on an io thread.
        Flowable.just("")
                .observeOn(Schedulers.io())
                .subscribe(new JunkCleanConsumer(this, items));
    }

}

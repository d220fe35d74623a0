/*
 * Runs three device scans and keeps their results on the instance: app package junk from
 * InstalledAppsSource, log, text and APK files from shared storage, and an app cache scan by
 * AppCacheScanner. Each scan method first checks its stored list; if it has entries and a callback
 * is given, the stored results are replayed. Otherwise the method builds an RxJava Flowable from
 * helper classes in this package, runs it on the io scheduler and delivers on the main thread. The
 * helpers read and write the public fields through the static accessors, so results persist across
 * calls. Every subscription goes into disposables, which cancel clears.
 */
package app.clean.junk;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.IPackageStatsObserver;
import android.content.pm.PackageManager;
import android.os.Environment;

import com.module.clean.mvp.model.BaseJunk;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import io.reactivex.Flowable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.BackpressureStrategy;

/**
 * 扫描器
 */
public class JunkScannerImpl implements ScanContract {
    public Context context;
    /**
     * Last junk recorded through setCurrentJunk; measurePackage returns it after its latch
     * releases, so successive measurements share it.
     */
    public BaseJunk currentJunk;
    public long apkSize;
    public List<BaseJunk> apkJunks = new ArrayList();
    /**
     * Filled by loadInstalledPackageNames with the package name of every installed application.
     */
    public List<String> cachePackageNames = new ArrayList();
    public long cacheSize;
    public List<BaseJunk> cacheJunks = new ArrayList();
    /**
     * Holds every scan subscription so cancel can stop them together.
     */
    public CompositeDisposable disposables = new CompositeDisposable();
    public List<String> installedPackages = new ArrayList();
    /**
     * Shared-storage results: sdcardFiles is reported through onOther and sdcardOtherJunks through
     * onJunkFound, each with its size total.
     */
    public List<BaseJunk> sdcardFiles = new ArrayList();
    public long sdcardFilesSize;
    public List<BaseJunk> sdcardOtherJunks = new ArrayList();
    public long sdcardOtherSize;

    public JunkScannerImpl(Context context, List<String> installedPackages) {
        this.context = context;
        // The caller's list itself replaces the empty default.
        this.installedPackages = installedPackages;
        // Queries PackageManager synchronously on the constructing thread.
        loadInstalledPackageNames();
    }

    /**
     * These static getters and the setters below give the scan helpers in this package access to
     * the instance's results.
     */
    public static List<BaseJunk> getApkJunks(JunkScannerImpl junkScannerImpl) {
        return junkScannerImpl.apkJunks;
    }

    public static long getApkSize(JunkScannerImpl junkScannerImpl) {
        return junkScannerImpl.apkSize;
    }

    public static List<String> getCachePackageNames(JunkScannerImpl junkScannerImpl) {
        return junkScannerImpl.cachePackageNames;
    }

    public static List<String> getInstalledPackages(JunkScannerImpl junkScannerImpl) {
        return junkScannerImpl.installedPackages;
    }

    public static BaseJunk getCurrentJunk(JunkScannerImpl junkScannerImpl) {
        return junkScannerImpl.currentJunk;
    }

    public static Context getContext(JunkScannerImpl junkScannerImpl) {
        return junkScannerImpl.context;
    }

    public static List<BaseJunk> getSdcardFiles(JunkScannerImpl junkScannerImpl) {
        return junkScannerImpl.sdcardFiles;
    }

    public static long getSdcardFilesSize(JunkScannerImpl junkScannerImpl) {
        return junkScannerImpl.sdcardFilesSize;
    }

    public static List<BaseJunk> getSdcardOtherJunks(JunkScannerImpl junkScannerImpl) {
        return junkScannerImpl.sdcardOtherJunks;
    }

    public static long getSdcardOtherSize(JunkScannerImpl junkScannerImpl) {
        return junkScannerImpl.sdcardOtherSize;
    }

    public static long getCacheSize(JunkScannerImpl junkScannerImpl) {
        return junkScannerImpl.cacheSize;
    }

    public static List<BaseJunk> getCacheJunks(JunkScannerImpl junkScannerImpl) {
        return junkScannerImpl.cacheJunks;
    }

    /**
     * Each setter returns the value it stored, so a helper can assign and use the new total in one
     * expression.
     */
    public static long setApkSize(JunkScannerImpl junkScannerImpl, long paramLong) {
        junkScannerImpl.apkSize = paramLong;
        return paramLong;
    }

    public static long setSdcardFilesSize(JunkScannerImpl junkScannerImpl, long paramLong) {
        junkScannerImpl.sdcardFilesSize = paramLong;
        return paramLong;
    }

    public static long setSdcardOtherSize(JunkScannerImpl junkScannerImpl, long paramLong) {
        junkScannerImpl.sdcardOtherSize = paramLong;
        return paramLong;
    }

    public static long setCacheSize(JunkScannerImpl junkScannerImpl, long paramLong) {
        junkScannerImpl.cacheSize = paramLong;
        return paramLong;
    }

    public static BaseJunk setCurrentJunk(JunkScannerImpl junkScannerImpl, BaseJunk junk) {
        junkScannerImpl.currentJunk = junk;
        return junk;
    }

    public final void loadInstalledPackageNames() {
        // GET_META_DATA makes each ApplicationInfo carry its metadata bundle, but only packageName
        // is read here.
        List<ApplicationInfo> applicationInfos = context.getPackageManager().getInstalledApplications(PackageManager.GET_META_DATA);
        for (ApplicationInfo applicationInfo : applicationInfos) {
            this.cachePackageNames.add(applicationInfo.packageName);
        }
    }

    /**
     * Static entry to measurePackage for helpers that hold only the scanner.
     */
    public static BaseJunk queryPackageSize(JunkScannerImpl junkScannerImpl
            , ApplicationInfo applicationInfo, ScanContract.ScanListener scanListener) {
        return junkScannerImpl.measurePackage(applicationInfo, scanListener);
    }

    // 取消操作
    @Override
    public void cancel() {
        if (disposables != null) {
            // clear disposes every running scan but leaves the composite usable, so later scans
            // can still be added.
            disposables.clear();
        }
    }

    @Override
    public void scanApkJunks(ScanContract.ScanListener callback) {
        // Stored results are replayed without rescanning; with a null callback the scan runs again
        // and refills the fields.
        if (apkJunks.size() > 0 && callback != null) {
            callback.onJunkFound(apkJunks, apkSize);
        } else {
            // BUFFER keeps every emitted item if delivery falls behind; subscribeOn(io) keeps the
            // source and map step off the main thread, and observeOn puts the three subscribers on
            // it.
            Disposable disposable = Flowable.create(new InstalledAppsSource(this), BackpressureStrategy.BUFFER).map(new PackageJunkMapper(this, callback)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new EmptyJunkConsumer(this), new ScanErrorConsumer(this, callback), new ScanCompletionAction(this, callback));
            disposables.add(disposable);
        }
    }

    @Override
    public void scanSdcardJunks(ScanContract.ScanCallback callback) {
        // Rescans when both stored lists are empty or no callback is given; otherwise the stored
        // lists are replayed.
        if (sdcardFiles.size() <= 0 && sdcardOtherJunks.size() <= 0 || callback == null) {
            File sdcardFile = Environment.getExternalStorageDirectory();
            // When the storage directory is missing or cannot be listed, only onStart is reported
            // and no scan runs.
            if (sdcardFile == null || sdcardFile.listFiles() == null) {
                callback.onStart();
            } else {
                try {
                    disposables.add(Flowable.create(
                            new SdcardJunkScanner(this, callback), BackpressureStrategy.BUFFER
                    ).subscribeOn(Schedulers.io()
                    ).observeOn(AndroidSchedulers.mainThread()
                    ).subscribe(new JunkItemConsumer(this, callback)
                            , new JunkErrorConsumer(this, callback)
                            , new SdcardCompleteAction(this, callback)));
                } catch (Exception e) {
                    // If building or subscribing the chain throws, the callback gets onStart as on
                    // the no-storage path.
                    if (callback != null) {
                        callback.onStart();
                    }
                }
            }
        } else {
            // Replays in the same order as SdcardCompleteAction: onOther first, then onJunkFound.
            callback.onOther(sdcardFiles, sdcardFilesSize);
            callback.onJunkFound(sdcardOtherJunks, sdcardOtherSize);
        }
    }

    @Override
    public void scanCacheJunks(ScanContract.ProgressListener callback) {
        // Replays stored cache results only when there are some and a callback exists; otherwise a
        // new scan starts.
        if (cacheJunks.size() > 0 && callback != null) {
            callback.onJunkFound(cacheJunks, cacheSize);
        } else {
            File sdcardFile = Environment.getExternalStorageDirectory();
            if (sdcardFile == null || sdcardFile.listFiles() == null) {
                callback.onStart();
            } else {
                // Fetched here and handed to AppCacheScanner, whose work runs on the io thread.
                PackageManager packageManager = context.getPackageManager();
                try {
                    disposables.add(Flowable.create(
                            new AppCacheScanner(this, packageManager), BackpressureStrategy.BUFFER
                    ).subscribeOn(Schedulers.io()
                    ).observeOn(AndroidSchedulers.mainThread()
                    ).subscribe(new ProgressAccumulator(this, callback)
                            , new CleanErrorConsumer(this, callback)
                            , new CompletionAction(this, callback)));
                } catch (Exception e) {
                    if (callback != null) {
                        callback.onStart();
                    }
                }
            }
        }
    }

    /**
     * Blocks the calling thread until the PackageSizeObserver holding the latch counts it down;
     * await has no timeout.
     */
    public final BaseJunk measurePackage(ApplicationInfo applicationInfo, ScanContract.ScanListener scanListener) {
        try {
            CountDownLatch downLatch = new CountDownLatch(1);
            // 通过反射调用 getPackageSizeInfo，并等待回调结束
            context.getPackageManager().getClass().getMethod("getPackageSizeInfo"
                    , new Class[]{String.class, IPackageStatsObserver.class}
            ).invoke(context.getPackageManager(), new Object[]{applicationInfo.packageName
                    , new PackageSizeObserver(this, applicationInfo, scanListener, downLatch)});
            downLatch.await();
        } catch (NoSuchMethodException | InvocationTargetException | IllegalAccessException | InterruptedException ne) {
        }
        // Reflection and interruption failures are swallowed, so this may return the currentJunk
        // left by an earlier call. Before any app is recorded an empty junk stands in, because the
        // scan's map step rejects null and EmptyJunkConsumer discards the item anyway.
        return currentJunk != null ? currentJunk : new BaseJunk();
    }
}

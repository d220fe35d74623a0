/*
 * Bound service that runs junk scans and cache deletion for a client in the same process. A client
 * binds, receives the LocalBinder, calls getService(), then calls startClean to run any mix of the
 * three scans and startCacheClean to delete the chosen cache categories. The scanner and the cache
 * cleaner are each created on first use and reused after that. onDestroy cancels both, drops them,
 * and then notifies the registered DestroyListener.
 */
package com.module.clean.service;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import androidx.annotation.Nullable;

import app.clean.junk.CacheCleaner;
import app.clean.junk.CleanContract;
import app.clean.junk.JunkScannerImpl;
import app.clean.junk.ScanContract;
import app.clean.model.JunkCategory;

import java.util.List;

public class CleanService extends Service {

    /**
     * One binder instance is returned for every bind; it hands out this service object directly,
     * so it only serves callers in the same process.
     */
    public LocalBinder binder = new LocalBinder();
    /**
     * Created by the first startClean call and kept until onDestroy; pkgList is only read at
     * construction, so later calls keep the first list.
     */
    public JunkScannerImpl cleaner;
    public CacheCleaner cacheCleaner;
    public DestroyListener destroyListener;

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    /**
     * Each non-null listener starts the matching scan (APK, SD card, cache); a null listener skips
     * that scan, so all nulls only create the scanner.
     */
    public void startClean(List<String> pkgList, ScanContract.ScanListener apkListener,
                           ScanContract.ScanCallback sdcardListener, ScanContract.ProgressListener cacheListener) {
        if (cleaner == null)
            cleaner = new JunkScannerImpl(this, pkgList);
        if (apkListener != null)
            cleaner.scanApkJunks(apkListener);
        if (sdcardListener != null)
            cleaner.scanSdcardJunks(sdcardListener);
        if (cacheListener != null)
            cleaner.scanCacheJunks(cacheListener);
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Work is cancelled and references cleared before the DestroyListener fires, so the
        // listener runs after both workers were told to stop.
        if (cleaner != null) {
            cleaner.cancel();
            cleaner = null;
        }
        if (cacheCleaner != null) {
            cacheCleaner.cancel();
            cacheCleaner = null;
        }

        if (destroyListener != null)
            destroyListener.onDestroy();

    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public boolean onUnbind(Intent intent) {
        return super.onUnbind(intent);
    }

    /**
     * Creates one CacheCleaner on first call and reuses it; each call passes its categories and
     * listener to deleteCache.
     */
    public void startCacheClean(List<JunkCategory> cacheCategories, CleanContract.CleanListener cleanListener) {
        if (cacheCleaner == null)
            cacheCleaner = new CacheCleaner();
        cacheCleaner.deleteCache(cacheCategories, cleanListener);
    }


    public class LocalBinder extends Binder {

        public CleanService getService() {
            return CleanService.this;
        }

    }

    /**
     * Registered through setDestroyListener and called at the end of onDestroy.
     */
    public interface DestroyListener {
        void onDestroy();
    }

    public interface SizeListener {
        void onBytesCleaned(long delta);
    }

    public void setDestroyListener(DestroyListener destroyListener) {
        this.destroyListener = destroyListener;
    }

}

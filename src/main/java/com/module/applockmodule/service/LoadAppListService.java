/*
 * Each start runs syncApps once on a background thread, and the service stops itself afterwards.
 * syncApps first seeds the FaviterInfo table when it has no rows. It then compares the package
 * names held by LockInfoStore with the packages that own a launcher activity: missing ones are
 * passed to scanInstalledApps, and stored ones without a launcher activity are deleted.
 */
package com.module.applockmodule.service;

import android.app.Service;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.IBinder;

import com.module.applockmodule.mvp.bean.CommLockInfo;
import com.module.applockmodule.mvp.bean.FaviterInfo;

import org.litepal.crud.DataSupport;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import app.lock.db.LockInfoStore;
import app.lock.util.AppLists;
import app.util.ThreadUtils;

/**
 * Brings the lock store in line with the installed apps, off the main thread: the default apps are
 * recorded once as locked by default, apps not stored yet are added, and apps no longer installed
 * are dropped. Apps already stored keep their lock state.
 */
public class LoadAppListService extends Service {

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        ThreadUtils.runInBackground(() -> {
            syncApps();
            // stopSelf(startId) stops the service only if no newer start came in; a later start
            // keeps it alive until its own sync ends.
            stopSelf(startId);
        });
        // The service is not restarted after the process is killed; the next start runs a fresh
        // sync.
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public void syncApps() {
        if (DataSupport.findAll(FaviterInfo.class).isEmpty()) {
            List<FaviterInfo> defaults = new ArrayList<>();
            for (String packageName : AppLists.instance.getDefaultApps()) {
                defaults.add(new FaviterInfo(packageName));
            }
            DataSupport.saveAll(defaults);
        }
        LockInfoStore store = LockInfoStore.getInstance(this);
        Set<String> stored = new HashSet<>();
        List<CommLockInfo> storedInfos = store.getAllLockInfos();
        for (CommLockInfo info : storedInfos) {
            stored.add(info.getPackageName());
        }
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        Set<String> installed = new HashSet<>();
        List<ResolveInfo> newApps = new ArrayList<>();
        // A package with several launcher activities yields several entries, and all of them reach
        // newApps, since stored is not updated in this loop.
        for (ResolveInfo info : getPackageManager().queryIntentActivities(launcher, 0)) {
            installed.add(info.activityInfo.packageName);
            if (!stored.contains(info.activityInfo.packageName)) {
                newApps.add(info);
            }
        }
        // A failure in the scan is printed and swallowed, so the removal step below still runs.
        try {
            store.scanInstalledApps(newApps);
        } catch (Exception e) {
            e.printStackTrace();
        }
        List<CommLockInfo> removed = new ArrayList<>();
        // This checks storedInfos as read before the scan, so rows just added are never
        // candidates; a stored package that now has no launcher activity counts as removed.
        for (CommLockInfo info : storedInfos) {
            if (!installed.contains(info.getPackageName())) {
                removed.add(info);
            }
        }
        store.deleteLockInfos(removed);
    }
}

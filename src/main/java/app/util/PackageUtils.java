/*
 * Queries PackageManager for installed packages: a count, lists of non-system packages with one
 * fixed package name left out, and an app's icon and label with fallbacks when the package is
 * missing. Parameters are checked with Kotlin Intrinsics, which throw on null, and the lists are
 * built fresh on each call.
 */
package app.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;

import com.briveto.base.R;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 *
 * package 信息工具类
 */
public final class PackageUtils {

    public final static PackageUtils INSTANCE = new PackageUtils();

    /**
     * 获取已安装包数量
     * @param pm                    pm
     * @param context               context
     * @return                      已安装包数量
     */
    public final int getInstalledPackageCount(PackageManager pm, Context context){
        Intrinsics.checkParameterIsNotNull(pm, "pm");
        Intrinsics.checkParameterIsNotNull(context, "context");
        // Flags 0 lists every installed package; context is only null-checked.
        return pm.getInstalledPackages(0).size();
    }

    /**
     * 获取所有用户包名
     * @param pm                    包管理器
     * @return                      包名列表
     */
    @NotNull
    public final List<String> getUserPackageNames(PackageManager pm) {
        Intrinsics.checkParameterIsNotNull(pm, "pm");

        List<String> apps = new ArrayList<>();
        try {
            List<PackageInfo> packs = pm.getInstalledPackages(PackageManager.GET_META_DATA);
            Intrinsics.checkExpressionValueIsNotNull(packs, "packages");
            for (PackageInfo p : packs) {
                // Keeps packages with neither FLAG_SYSTEM nor FLAG_STOPPED set, so stopped apps
                // are left out here but kept by getUserPackages.
                if (((p.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) == 0)
                        && (p.applicationInfo.flags & ApplicationInfo.FLAG_STOPPED) == 0  ) {
                    // One hard-coded package name is excluded even when it passes the flag test.
                    if (!Intrinsics.areEqual((Object) p.packageName, (Object) "com.free.security.cleaner.antivirus")) {
                        apps.add(p.packageName);
                    }

                }
            }
        } catch (Exception e) {
            // Any failure, including a package with a null applicationInfo, ends the loop and
            // returns the names gathered so far.
            e.printStackTrace();
        }

        return apps;
    }

    /**
     * 获取所有用户APP信息
     * @param pm                    包管理器
     * @return                      用户APP信息列表
     */
    @NotNull
    public final List<PackageInfo> getUserPackages(PackageManager pm) {
        Intrinsics.checkParameterIsNotNull(pm, "pm");

        Iterable packs = pm.getInstalledPackages(0);
        Intrinsics.checkExpressionValueIsNotNull(packs, "pm.getInstalledPackages(0)");
        List packageList = new ArrayList();
        Iterator iterator = packs.iterator();

        Object element;
        PackageInfo packageInfo;
        boolean isUserApp;
        while (iterator.hasNext()) {
            element = iterator.next();
            packageInfo = (PackageInfo) element;

            // The bit value 1 is ApplicationInfo.FLAG_SYSTEM; the non-short-circuit & evaluates
            // both sides for every package. Stopped apps are kept here.
            isUserApp = (packageInfo.applicationInfo.flags & 1) == 0 & !Intrinsics.areEqual((Object) packageInfo.packageName, (Object) "com.free.security.cleaner.antivirus");

            if (isUserApp) {
                packageList.add(element);
            }
        }

        return packageList;
    }

    /**
     * 获取app icon
     *
     * @param context 上下文
     * @param packageName 包名
     * @return Drawable
     */
    @SuppressLint("WrongConstant")
    public final @NotNull
    Drawable getAppIcon(@NotNull Context context, @NotNull String packageName) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(packageName, "packageName");
        PackageManager pm = context.getApplicationContext().getPackageManager();

        try {
            ApplicationInfo info = pm.getApplicationInfo(packageName, 0);
            if (info == null) {
                // A null info throws NullPointerException here instead of reaching loadIcon.
                Intrinsics.throwNpe();
            }
            return info.loadIcon(pm);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            // A missing package falls back to this app's own launcher icon rather than failing.
            return context.getApplicationContext().getResources()
                    .getDrawable(R.mipmap.ic_launcher);

        }
    }

    /**
     * 获取app名称
     *
     * @param context 上下文
     * @param packageName 包名
     * @return app名称，获取失败时返回包名
     */
    public final String getAppName(@NotNull Context context, @NotNull String packageName) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(packageName, "packageName");
        try {
            PackageManager pm = context.getApplicationContext().getPackageManager();
            return pm.getApplicationInfo(packageName, 0).loadLabel(pm).toString();
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        // Reached only after NameNotFoundException, so the caller gets the package name as the
        // display name.
        return packageName;

    }

}

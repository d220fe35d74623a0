/*
 * Adds static helpers on top of the inherited package checks: installation status, the user-app
 * list taken from app.util.PackageUtils, and the default app list taken from EvleRaManager.
 */
package app.notify;

import android.content.Context;

import app.core.AppHolder;
import app.notify.core.EvleRaManager;

import java.util.List;

/**
 * privacy.util.PackageUtils (icon, label, installed) with the lists the notification manager needs.
 */
public class PackageUtils extends privacy.util.PackageUtils {

    public static boolean isInstalled(Context context, String packageName) {
        return isAppInstalled(context, packageName);
    }

    /**
     * The installed apps that are not system apps, this app left out.
     */
    public static List<String> getUserPackages(Context context) {
        // The list comes straight from app.util.PackageUtils via the package manager.
        return app.util.PackageUtils.INSTANCE.getUserPackageNames(context.getPackageManager());
    }

    /**
     * The messaging, mail and social apps the safe-messages store watches by default.
     */
    public static List<String> getMessagingPackages() {
        // A new EvleRaManager is built on the app context on every call, so the list reflects
        // whatever that manager returns at that moment.
        return new EvleRaManager(AppHolder.INSTANCE.getContext()).getDefaultApps();
    }
}

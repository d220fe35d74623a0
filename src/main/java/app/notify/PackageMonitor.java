/*
 * Registers one package-change receiver when the singleton is created and turns each broadcast
 * into a FlagTextPair sent to the observers. The receiver stays registered for the life of the
 * process, so every later getInstance call shares it.
 */
package app.notify;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import app.evlera.model.FlagTextPair;

import java.util.Observable;

/**
 * Tells its observers when an app is installed or uninstalled: a FlagTextPair whose flag is true
 * for an install and false for an uninstall, and whose text is the package name. An update
 * (removed and added again) counts as installed.
 */
public class PackageMonitor extends Observable {

    public static PackageMonitor instance;

    public static PackageMonitor getInstance(Context context) {
        if (instance == null) {
            synchronized (PackageMonitor.class) {
                if (instance == null) {
                    // The application context is used so the long-lived receiver holds no
                    // activity.
                    instance = new PackageMonitor(context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    public PackageMonitor(Context context) {
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_PACKAGE_ADDED);
        filter.addAction(Intent.ACTION_PACKAGE_REMOVED);
        // Package broadcasts carry a "package:" data URI; without this scheme the filter would
        // match none of them.
        filter.addDataScheme("package");
        context.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (intent.getData() != null) {
                    // During an update the system sends REMOVED with EXTRA_REPLACING set, then
                    // ADDED, so both give installed = true.
                    boolean installed = Intent.ACTION_PACKAGE_ADDED.equals(intent.getAction())
                            || intent.getBooleanExtra(Intent.EXTRA_REPLACING, false);
                    // For the data "package:com.example" the scheme-specific part is
                    // "com.example".
                    onPackageChanged(intent.getData().getSchemeSpecificPart(), installed);
                }
            }
        }, filter);
    }

    public void onPackageChanged(String packageName, boolean installed) {
        FlagTextPair pair = new FlagTextPair();
        pair.setFlag(installed);
        pair.setText(packageName);
        // Observable needs setChanged before notifyObservers, or observers hear nothing.
        setChanged();
        notifyObservers(pair);
    }
}

/*
 * Process-wide holder for the Application. getApplication, getApp and getContext all return the
 * same field, which stays null until setApplication runs.
 */
package app.core;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;

/**
 * Holds the Application for code that has no context of its own; the Application sets it first
 * thing in onCreate.
 */
public class AppHolder {

    public static final AppHolder INSTANCE = new AppHolder();
    /**
     * A second static name for the same object; reassigning it does not change INSTANCE.
     */
    public static AppHolder instance = INSTANCE;

    public Application application;

    public void setApplication(Application application) {
        this.application = application;
    }

    public Application getApplication() {
        return application;
    }

    public Application getApp() {
        return application;
    }

    public Context getContext() {
        return application;
    }

    /**
     * True when the installed package is debuggable.
     */
    public boolean isDebugMode() {
        // The null check makes this return false, rather than throw, before the Application is
        // set.
        return application != null
                && (application.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }
}

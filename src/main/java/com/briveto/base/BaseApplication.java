/*
 * Stores the Application object in a static field during onCreate so code without a context can
 * reach one. The field is null before that.
 */
package com.briveto.base;

import android.content.Context;

/**
 * Application base that keeps the process-wide context: the Application object itself.
 */
public class BaseApplication extends android.app.Application {

    public static Context appContext;

    public static Context getAppContext() {
        return appContext;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        appContext = this;
    }
}

// Stand-in for HelloDaemon (com.xdandroid:hellodaemon, not served by the registries here): starts a
// service of the app in the app's own process.
package com.xdandroid.hellodaemon;

import android.app.Service;
import android.content.Context;
import android.content.Intent;

import app.core.AppHolder;

public class DaemonEnv {

    public static void startServiceMayBind(Class<? extends Service> serviceClass) {
        Context app = AppHolder.INSTANCE.getContext();
        app.startService(new Intent(app, serviceClass));
    }
}

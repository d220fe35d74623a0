/*
 * Receives broadcasts and, only for CONTENT_ACTION, starts the activity class held in the public
 * targetActivity field, which must be set before a broadcast arrives; every other action is
 * ignored.
 */
package com.module.notifymodule.service;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class NotifyBarManager extends BroadcastReceiver {
    public static final String CLASS_NAME = "com.module.notifymodule.service.NotifyBarManager";
    public static final String CONTENT_ACTION = CLASS_NAME + ".CONTENT";

    public Class targetActivity;

    @Override
    public void onReceive(Context context, Intent intent) {
        final String action = intent.getAction();
        if (CONTENT_ACTION.equals(action)) {
            Intent intent1 = new Intent(context, targetActivity);
            // Starting an activity from a context that is not an Activity requires
            // FLAG_ACTIVITY_NEW_TASK, so the flag is added only in that case.
            if (!(context instanceof Activity)) {
                intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent1);
        }
    }
}

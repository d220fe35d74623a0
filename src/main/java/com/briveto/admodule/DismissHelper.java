/*
 * Sends the close action as a broadcast limited to this app's own package.
 */
package com.briveto.admodule;

import android.content.Context;
import android.content.Intent;

/**
 * Closes the full-screen ad screens: they finish when the close action is broadcast, e.g. once
 * their ad was clicked.
 */
public class DismissHelper {

    public static String closeAction;

    public static void dismiss(Context context) {
        // The ad screens register a receiver only when closeAction is set, so nothing is sent
        // without it.
        if (closeAction == null) {
            return;
        }
        Intent intent = new Intent(closeAction);
        intent.setPackage(context.getPackageName());
        context.sendBroadcast(intent);
    }
}

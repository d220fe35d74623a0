/*
 * Thin static wrapper that writes one string setting through the shared preference store, under
 * the key the caller passes.
 */
package app.common;

import android.content.Context;

import app.util.SharedStore;

/**
 * Keeps a cloud-scan setting (e.g. the server in use, "host_url") in the app's preferences.
 */
public class SettingsStore {

    public static void save(Context context, String key, String value) {
        SharedStore.getInstance(context).putString2(key, value);
    }
}

/*
 * Process-wide preference store built on the first getInstance call; every later call returns that
 * instance and ignores its context argument. Reads go straight to the preferences with the
 * caller's default. Each write opens its own editor and applies it, so the value is visible to
 * reads at once while the disk write happens in the background. The put methods only forward to
 * their put…2 twins.
 */
package app.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.google.gson.Gson;

/**
 * Wraps the default shared preferences of the context given at first creation, plus one Gson object
 * held for the whole process.
 */
public class SharedStore {

    public static SharedStore instance;
    public Gson cache;
    /**
     * Held for the life of the process through the static instance, so passing an activity here
     * keeps that activity reachable.
     */
    public Context context;
    public SharedPreferences prefs;

    public SharedStore(Context context) {
        this.context = context;
        cache = new Gson();
        prefs = PreferenceManager.getDefaultSharedPreferences(this.context);
    }

    /**
     * The outer check skips locking once the store is built; the inner one stops two threads that
     * both saw null from each building a store.
     */
    public static SharedStore getInstance(Context context) {
        if (instance == null) {
            synchronized (SharedStore.class) {
                if (instance == null) {
                    instance = new SharedStore(context);
                }
            }
        }
        return instance;
    }

    public Gson getCache() {
        return cache;
    }

    public String getString(String key, String defaultValue) {
        return prefs.getString(key, defaultValue);
    }

    public void putString2(String key, String value) {
        prefs.edit().putString(key, value).apply();
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return prefs.getBoolean(key, defaultValue);
    }

    public void putBoolean2(String key, boolean value) {
        prefs.edit().putBoolean(key, value).apply();
    }

    public int getInt(String key, int defaultValue) {
        return prefs.getInt(key, defaultValue);
    }

    public void putInt2(String key, int value) {
        prefs.edit().putInt(key, value).apply();
    }

    public long getLong(String key, long defaultValue) {
        return prefs.getLong(key, defaultValue);
    }

    public void putLong2(String key, long value) {
        prefs.edit().putLong(key, value).apply();
    }

    public void putString(String key, String value) {
        putString2(key, value);
    }

    public void putBoolean(String key, boolean value) {
        putBoolean2(key, value);
    }

    public void putInt(String key, int value) {
        putInt2(key, value);
    }

    public void putLong(String key, long value) {
        putLong2(key, value);
    }
}

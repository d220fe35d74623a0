/*
 * Keeps per-app counters. Each report reads the stored count, adds one and writes the new value
 * back.
 */
package app.cross.promotion.util;

import android.content.Context;

/**
 * Counts the shows and clicks of each promoted app in the cross-promotion preferences.
 */
public class CrossDataStore {

    public Context context;

    public CrossDataStore(Context context) {
        this.context = context;
    }

    public void reportShow(String data) {
        // Keys are prefixed: on the first call, reportShow("abc") raises "show_abc" from 0 to 1.
        count("show_" + data);
    }

    public void reportClick(String data) {
        count("click_" + data);
    }

    /**
     * Empty; the class holds nothing to release.
     */
    public void release() {
    }

    public final void count(String key) {
        CrossPrefs prefs = CrossPrefs.getInstance(context);
        prefs.putInt(key, prefs.getInt(key, 0) + 1);
    }
}

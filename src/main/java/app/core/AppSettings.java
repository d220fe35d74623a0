/*
 * Reads and writes four app-lock preferences through the shared store, one getter and one setter
 * per key. Nothing is cached in memory, so every call goes to the store.
 */
package app.core;

import app.util.SharedStore;

/**
 * App-lock settings: fingerprint unlock, the intruder photo switch, the "new photo" badge and the
 * number of failed unlocks before a photo is taken.
 */
public class AppSettings {

    public static final AppSettings INSTANCE = new AppSettings();

    public static final String KEY_FINGER = "app_lock_finger";
    public static final String KEY_CAPTURE = "app_lock_capture";
    public static final String KEY_NEW_CAPTURE = "app_lock_new_capture";
    public static final String KEY_CAPTURE_TIME = "app_lock_capture_time";

    /**
     * Looks the store up on every call using the context from AppHolder, so the Application must
     * be set before any getter or setter here runs.
     */
    public SharedStore store() {
        return SharedStore.getInstance(AppHolder.INSTANCE.getContext());
    }

    public boolean isFinger2() {
        // Both switches and the badge read as off until something has been saved.
        return store().getBoolean(KEY_FINGER, false);
    }

    public void setFinger(boolean finger) {
        store().putBoolean2(KEY_FINGER, finger);
    }

    public boolean isCapture2() {
        return store().getBoolean(KEY_CAPTURE, false);
    }

    public void setCapture(boolean capture) {
        store().putBoolean2(KEY_CAPTURE, capture);
    }

    public boolean isNewCapture2() {
        return store().getBoolean(KEY_NEW_CAPTURE, false);
    }

    public void setNewCapture(boolean newCapture) {
        store().putBoolean2(KEY_NEW_CAPTURE, newCapture);
    }

    public int getCaptureTime2() {
        // With nothing saved, the count is three failed unlocks.
        return store().getInt(KEY_CAPTURE_TIME, 3);
    }

    public void setCaptureTime(int times) {
        store().putInt2(KEY_CAPTURE_TIME, times);
    }
}

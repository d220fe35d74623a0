/*
 * Wraps the app's default SharedPreferences behind a lazily created singleton, with typed save and
 * load methods and static accessors that pair each fixed key with one value type and default.
 * Every static accessor goes through getInstance, so the Context given on the first call decides
 * the instance and later Contexts are ignored. Writes go through apply(), which updates the
 * in-memory values at once and writes to disk in the background.
 */
package app.util2;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import androidx.annotation.Nullable;

import com.google.gson.Gson;

public class PrefsHelper {

    /**
     * Shared across the process; set by getInstance on first use.
     */
    public static PrefsHelper instance = null;

    public Context context;

    public SharedPreferences prefs;

    public PrefsHelper(Context context) {

        // Keeps the application context rather than the caller's, so the singleton does not hold
        // on to an Activity.
        this.context = context.getApplicationContext();

        // Each construction replaces the static Gson held in config.
        config = new Gson();
        prefs = PreferenceManager.getDefaultSharedPreferences(this.context);
    }

    public static Gson config;


    /**
     * Key strings are the names stored on disk; changing one leaves values saved under the old
     * name unread.
     */
    private static final String FIRST_SCAN_VIRUS = "FIRST_SCAN_VIRUS";

    private static final String IS_RECORD = "IS_RECORD";

    private static final String JUNK_RAM_CLEAN = "JUNK_RAM_CLEAN";

    private static final String PRIVACY_PROTECTION = "PRIVACY_PROTECTION";

    private static final String START_CLEAN_TIME = "START_CLEAN_TIME";

    private static final String START_MEMORY_TIME = "START_MEMORY_TIME";

    private static final String START_BATTER_TIME = "START_BATTER_TIME";

    private static final String FIRST_TIME_USING = "FIRST_TIME_USING";

    private static final String IS_CLICK_RATE = "IS_CLICK_RATE";

    private static final String GET_CONFIG_TIME = "GET_CONFIG_TIME";

    private static final String CLOUD_SCAN_TIME = "CLOUD_SCAN_TIME";

    private static final String REAL_TIME_SCAN_START = "REAL_TIME_SCAN_START";

    private static final String CLEAN_SIZE_COUNT = "CLEAN_SIZE_COUNT";

    private static final String CURRENT_TIME = "CURRENT_TIME";


    /**
     * Each save opens its own editor and applies one value, so several saves are several separate
     * apply calls.
     */
    public void saveBoolean(String key, boolean value) {
        prefs.edit().putBoolean(key, value).apply();
    }

    public void saveFloat(String key, float value) {
        prefs.edit().putFloat(key, value).apply();
    }

    public void saveInt(String key, int value) {
        prefs.edit().putInt(key, value).apply();
    }

    public void saveLong(String key, long value) {
        prefs.edit().putLong(key, value).apply();
    }

    public void saveString(String key, @Nullable String value) {
        prefs.edit().putString(key, value).apply();
    }

    /**
     * Loads return defValue when the key is absent; a key stored under another type makes
     * SharedPreferences throw ClassCastException, so each key must keep one type.
     */
    public boolean loadBoolean(String key, boolean defValue) {
        return prefs.getBoolean(key, defValue);
    }

    public int loadInt(String key, int defValue) {
        return prefs.getInt(key, defValue);
    }

    public long loadLong(String key, long defValue) {
        return prefs.getLong(key, defValue);
    }

    public String loadString(String key, @Nullable String defValue) {
        return prefs.getString(key, defValue);
    }

    public float loadFloat(String key, @Nullable float defValue) {
        return prefs.getFloat(key, defValue);
    }


    /**
     * The passed value is only the default returned before setFirstScanVirus has stored anything.
     */
    public static boolean isFirstScanVirus(Context context, boolean value) {
        return getInstance(context).loadBoolean(FIRST_SCAN_VIRUS, value);
    }

    public static boolean isRealTimeScanStart(Context context, boolean value) {
        return getInstance(context).loadBoolean(REAL_TIME_SCAN_START, value);
    }

    /**
     * Returns 0 until setCleanSizeCount has stored a value.
     */
    public static long getCleanSizeCount(Context context) {
        return getInstance(context).loadLong(CLEAN_SIZE_COUNT, 0L);
    }

    public static void setFirstScanVirus(Context context, boolean value) {
        getInstance(context).saveBoolean(FIRST_SCAN_VIRUS, value);
    }

    public static void setRealTimeScanStart(Context context, boolean value) {
        getInstance(context).saveBoolean(REAL_TIME_SCAN_START, value);
    }

    public static void setCleanSizeCount(Context context, long value) {
        getInstance(context).saveLong(CLEAN_SIZE_COUNT, value);
    }

    public static String getCurrentTime(Context context) {
        return getInstance(context).loadString(CURRENT_TIME, "");
    }

    public static long getFirstTimeUsing(Context context) {
        return getInstance(context).loadLong(FIRST_TIME_USING, 0L);
    }

    /**
     * Double-checked creation: the unlocked check skips locking once the instance exists, and the
     * check inside the lock stops two threads that both saw null from each creating one.
     */
    public static PrefsHelper getInstance(Context context) {
        if (instance == null) {
            synchronized (PrefsHelper.class) {
                if (instance == null) {
                    instance = new PrefsHelper(context);
                }
            }
        }
        return instance;
    }

    /**
     * Reads 0 until markRecorded stores 1.
     */
    public static int getRecordFlag(Context context) {
        return getInstance(context).loadInt(IS_RECORD, 0);
    }

    public static float getJunkRamClean(Context context) {
        return getInstance(context).loadFloat(JUNK_RAM_CLEAN, 0);
    }

    public static long getStartMemoryTime(Context context) {
        return getInstance(context).loadLong(START_MEMORY_TIME, 0);
    }

    public static int getPrivacyProtection(Context context) {
        return getInstance(context).loadInt(PRIVACY_PROTECTION, 0);
    }

    /**
     * Always stores 1, the value getRecordFlag then returns.
     */
    public static void markRecorded(Context context) {
        getInstance(context).saveInt(IS_RECORD, 1);
    }

    public static long getStartBatterTime(Context context) {
        return getInstance(context).loadLong(START_BATTER_TIME, 0);
    }

    public static long getStartCleanTime(Context context) {
        return getInstance(context).loadLong(START_CLEAN_TIME, 0);
    }

    public static void setCloudScanTime(Context context, long time) {
        getInstance(context).saveLong(CLOUD_SCAN_TIME, time);
    }

    /**
     * Unlike the other boolean reads, the default here is fixed at false rather than passed in.
     */
    public static boolean isClickRate(Context context) {
        return getInstance(context).loadBoolean(IS_CLICK_RATE, false);
    }

    public static long getCloudScanTime(Context context) {
        return getInstance(context).loadLong(CLOUD_SCAN_TIME, 0);
    }

    public static long getConfigTime(Context context) {
        return getInstance(context).loadLong(GET_CONFIG_TIME, 0);
    }

    public static void setStartBatterTime(Context context, long value) {
        getInstance(context).saveLong(START_BATTER_TIME, value);
    }

    public static void setStartCleanTime(Context context, long value) {
        getInstance(context).saveLong(START_CLEAN_TIME, value);
    }

    public static void setClickRate(Context context, boolean value) {
        getInstance(context).saveBoolean(IS_CLICK_RATE, value);
    }

    public static void setFirstTimeUsing(Context context, long value) {
        getInstance(context).saveLong(FIRST_TIME_USING, value);
    }

    public static void setStartMemoryTime(Context context, long value) {
        getInstance(context).saveLong(START_MEMORY_TIME, value);
    }

    /**
     * Stores the time as a caller-supplied string; getCurrentTime returns an empty string until
     * this is called.
     */
    public static void setCurrentTime(Context context, String value) {
        getInstance(context).saveString(CURRENT_TIME, value);
    }

    /**
     * Stored as a float and read back by getJunkRamClean with default 0.
     */
    public static void setJunkRamClean(Context context, float value) {
        getInstance(context).saveFloat(JUNK_RAM_CLEAN, value);
    }

    public static void setPrivacyProtection(Context context, int value) {
        getInstance(context).saveInt(PRIVACY_PROTECTION, value);
    }


}

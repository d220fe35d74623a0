package app.cross.promotion.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;

import launcer.cross.promotion.data.model.CrossResponseModel;

/**
 * The cross-promotion preferences file: list cache, its time, the rotation index, the organic
 * flag and the stored app model.
 */
public class CrossPrefs {

    public static CrossPrefs instance;
    public SharedPreferences prefs;

    public CrossPrefs(Context context) {
        prefs = context.getApplicationContext().getSharedPreferences("cross_promotion", Context.MODE_PRIVATE);
    }

    public static synchronized CrossPrefs getInstance(Context context) {
        if (instance == null) {
            instance = new CrossPrefs(context);
        }
        return instance;
    }

    public String getString(String key, String defValue) {
        return prefs.getString(key, defValue);
    }

    public void putString(String key, String value) {
        prefs.edit().putString(key, value).apply();
    }

    public long getLong(String key, long defValue) {
        return prefs.getLong(key, defValue);
    }

    public void putLong(String key, long value) {
        prefs.edit().putLong(key, value).apply();
    }

    public int getInt(String key, int defValue) {
        return prefs.getInt(key, defValue);
    }

    public void putInt(String key, int value) {
        prefs.edit().putInt(key, value).apply();
    }

    public boolean getBoolean(String key, boolean defValue) {
        return prefs.getBoolean(key, defValue);
    }

    public void putBoolean(String key, boolean value) {
        prefs.edit().putBoolean(key, value).apply();
    }

    public CrossResponseModel getCrossModel() {
        String json = prefs.getString("key_cross_model", "");
        CrossResponseModel model = TextUtils.isEmpty(json) ? null : new Gson().fromJson(json, CrossResponseModel.class);
        return model != null ? model : new CrossResponseModel();
    }

    public void saveCrossModel(CrossResponseModel model) {
        putString("key_cross_model", new Gson().toJson(model));
    }
}

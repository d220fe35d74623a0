/*
 * A SharedStore bound to its own preferences file and kept as one lazily created singleton. The
 * promotion model is stored as Gson JSON under a single key.
 */
package app.cross.promotion.util;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;

import app.util.SharedStore;
import launcer.cross.promotion.data.model.CrossResponseModel;

/**
 * The cross-promotion preferences file: list cache, its time, the rotation index, the organic
 * flag and the stored app model.
 */
public class CrossPrefs extends SharedStore {

    public static CrossPrefs instance;

    public CrossPrefs(Context context) {
        super(context);
        // Replaces the prefs the parent set up with the cross_promotion file. It is opened from
        // the application context, so the singleton holds no activity.
        prefs = context.getApplicationContext().getSharedPreferences("cross_promotion", Context.MODE_PRIVATE);
    }

    public static synchronized CrossPrefs getInstance(Context context) {
        // Only the first caller's context is used; contexts passed on later calls are ignored.
        if (instance == null) {
            instance = new CrossPrefs(context);
        }
        return instance;
    }

    public CrossResponseModel getCrossModel() {
        String json = prefs.getString("key_cross_model", "");
        CrossResponseModel model = TextUtils.isEmpty(json) ? null : new Gson().fromJson(json, CrossResponseModel.class);
        // Never returns null: a missing entry, an empty entry, or JSON that parses to null all
        // yield a fresh empty model.
        return model != null ? model : new CrossResponseModel();
    }

    public void saveCrossModel(CrossResponseModel model) {
        putString("key_cross_model", new Gson().toJson(model));
    }
}

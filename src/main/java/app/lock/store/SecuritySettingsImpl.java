/*
 * Implements LockSettingsModel over three SharedStore keys: unlock_password_style, memo_position
 * and memo_answer. When a key is unset, reads return 2, 0 and an empty string respectively.
 */
package app.lock.store;

import android.content.Context;

import androidx.core.util.Preconditions;

import app.core.AppHolder;
import app.util.SharedStore;
import com.google.gson.Gson;

public class SecuritySettingsImpl implements LockSettingsModel {
    public Context context;
    public SharedStore prefs;

    public Gson settingsHelper;

    /**
     * The context argument is checked and stored, but the preferences come from AppHolder's
     * context, not from this argument.
     */
    public SecuritySettingsImpl(Context context) {
        Preconditions.checkNotNull(context);
        this.context = context;
        this.prefs = SharedStore.getInstance(AppHolder.INSTANCE.getContext());
        this.settingsHelper = new Gson();
    }


    @Override
    public void setPasswordStyle(int value) {

        prefs.putInt2("unlock_password_style",value);
    }

    @Override
    public int getPasswordStyle() {
        return prefs.getInt("unlock_password_style", 2);
    }

    @Override
    public int getMemoPosition() {
        return prefs.getInt("memo_position", 0);
    }

    @Override
    public String getMemoAnswer() {
        return prefs.getString("memo_answer", "");
    }

    @Override
    public void setMemoPosition(int value) {
        prefs.putInt2("memo_position", value);
    }

    @Override
    public void setMemoAnswer(String s) {
        prefs.putString2("memo_answer", s);
    }
}

/*
 * Forwards each edit to the activity's presenter; only afterTextChanged acts.
 */
package app.lock.core.ui.main;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.module.applockmodule.ui.main.AppLockActivity;

/**
 * Searches the locked-apps list by name as the user types; an empty box shows every app again.
 */
public class SearchTextWatcher implements TextWatcher {

    public final AppLockActivity activity;

    public SearchTextWatcher(AppLockActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Because the text is trimmed, a box holding only spaces counts as empty and reloads the
        // full list.
        if (TextUtils.isEmpty(s.toString().trim())) {
            activity.presenter.loadApps(activity);
        } else {
            // The query is trimmed, so "  mail " searches for "mail"; a search runs after every
            // change to the text.
            activity.presenter.searchApps(s.toString().trim());
        }
    }
}

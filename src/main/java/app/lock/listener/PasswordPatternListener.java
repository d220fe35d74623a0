/*
 * Checks a pattern drawn on the set-password screen. A pattern of 1 to 3 dots is rejected: a toast
 * is shown, the pattern view is reset 500 ms later, and false is returned. For example, 3 dots are
 * rejected while 4 dots go to onPatternDrawn with type 2; an empty list also goes to
 * onPatternDrawn.
 */
package app.lock.listener;

import android.widget.Toast;

import com.module.applockmodule.R;
import com.module.applockmodule.ui.main.SettingPasswordFragment;
import com.module.applockmodule.widget.PatternLockView;

import java.util.List;

public class PasswordPatternListener implements PatternLockView.OnDrawFinishedListener {
    public final SettingPasswordFragment fragment;

    public PasswordPatternListener(SettingPasswordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean verifyPattern(final List<Integer> clickedDotList) {
        if (!clickedDotList.isEmpty() && clickedDotList.size() <= 3) {
            Toast.makeText(fragment.getContext(), R.string.applock_password_one_tip, Toast.LENGTH_SHORT).show();
            SettingPasswordFragment.getHandler(fragment).postDelayed(() -> {
                // The view may be unbound by the time the delayed reset runs, so it is checked
                // first.
                if (fragment.mPatternLockView != null) {
                    fragment.mPatternLockView.reset();
                }
            }, 500);
            return false;
        }
        return SettingPasswordFragment.onPatternDrawn(fragment, clickedDotList, 2);
    }

    @Override
    public void onBackPressed() {

    }
}

/*
 * Feeds numeric keypad input on the set-password screen. A completed PIN goes to
 * SettingPasswordFragment.onPatternDrawn with type 1, and its result is returned to the keypad.
 * Each entered or removed digit switches the indicator child at that index in mDigitLinear. Cancel
 * does nothing here.
 */
package app.lock.listener;

import com.module.applockmodule.ui.main.SettingPasswordFragment;
import com.module.applockmodule.widget.LockScreenInputView;
import com.module.applockmodule.widget.NumberLockView;

import java.util.List;

public class PasswordNumberListener implements NumberLockView.InputListener {
    public final SettingPasswordFragment fragment;

    public PasswordNumberListener(SettingPasswordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onPasswordComplete(final List<Integer> password) {
        return SettingPasswordFragment.onPatternDrawn(fragment, password, 1);
    }

    @Override
    public void onCancelClick() {

    }

    @Override
    public void onDigitRemoved(final int index) {
        // The index must address an existing child of mDigitLinear, and that child must be a
        // LockScreenInputView, or the cast fails.
        LockScreenInputView inputView = (LockScreenInputView) fragment.mDigitLinear.getChildAt(index);
        inputView.setLockApp(false);

    }

    @Override
    public void onDigitEntered(final int index) {
        LockScreenInputView inputView = (LockScreenInputView) fragment.mDigitLinear.getChildAt(index);
        inputView.setLockApp(true);
        // Passes false here, where the unlock-screen listener passes true.
        inputView.updateTint(false);
        inputView.playScaleAnimation();

    }
}

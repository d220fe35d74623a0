/*
 * Drives the numeric keypad on the unlock screen. A completed PIN goes to forwardVerifyResult with
 * false, where the pattern listener passes true, and the result is returned to the keypad. Cancel
 * triggers the host activity's back handling. Each entered or removed digit switches the indicator
 * child at that index in mDigitLinear.
 */
package app.lock.listener;

import com.module.applockmodule.ui.main.GestureUnlockActivity;
import com.module.applockmodule.ui.main.VerifyPasswordFragment;
import com.module.applockmodule.widget.LockScreenInputView;
import com.module.applockmodule.widget.NumberLockView;

import java.util.List;

public class VerifyNumberListener implements NumberLockView.InputListener {
    public final VerifyPasswordFragment fragment;

    public VerifyNumberListener(VerifyPasswordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onPasswordComplete(final List<Integer> password) {
        return VerifyPasswordFragment.forwardVerifyResult(fragment, false, password);
    }

    @Override
    public void onCancelClick() {
        ((GestureUnlockActivity) fragment.getActivity()).onBackPressed();
    }

    @Override
    public void onDigitRemoved(final int index) {
        // The index must address an existing LockScreenInputView child of mDigitLinear, or the
        // lookup or cast fails.
        LockScreenInputView inputView = (LockScreenInputView) fragment.mDigitLinear.getChildAt(index);
        inputView.setLockApp(false);
    }

    @Override
    public void onDigitEntered(final int index) {
        LockScreenInputView inputView = (LockScreenInputView) fragment.mDigitLinear.getChildAt(index);
        inputView.setLockApp(true);
        inputView.updateTint(true);
        inputView.playScaleAnimation();
    }
}

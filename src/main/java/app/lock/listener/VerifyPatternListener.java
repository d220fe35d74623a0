/*
 * Forwards a drawn unlock pattern to forwardVerifyResult with true and returns its result, with no
 * minimum-length check. Back closes the host GestureUnlockActivity, and the fragment's activity
 * must be of that type for the cast.
 */
package app.lock.listener;

import com.module.applockmodule.ui.main.GestureUnlockActivity;
import com.module.applockmodule.ui.main.VerifyPasswordFragment;
import com.module.applockmodule.widget.PatternLockView;

import java.util.List;

public class VerifyPatternListener implements PatternLockView.OnDrawFinishedListener {
    public final VerifyPasswordFragment fragment;

    public VerifyPatternListener(VerifyPasswordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean verifyPattern(final List<Integer> clickedDotList) {
        return VerifyPasswordFragment.forwardVerifyResult(fragment, true, clickedDotList);
    }

    @Override
    public void onBackPressed() {
        ((GestureUnlockActivity) fragment.getActivity()).closeActivity();
    }
}

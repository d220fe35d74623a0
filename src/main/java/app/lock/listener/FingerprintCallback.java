/*
 * Relays fingerprint identification results to VerifyPasswordFragment. A match resets the finger
 * icon and unlocks the app. A non-matching finger shows the fingerprint error and vibrates for 200
 * ms. A device-locked start and a failure both switch to the password view, mark the fragment as
 * verifying and rebuild the host's options menu. The fragment's activity must be a
 * GestureUnlockActivity for those casts.
 */
package app.lock.listener;

import app.base.common.util.VibrateUtils;
import com.module.applockmodule.R;
import com.module.applockmodule.ui.main.GestureUnlockActivity;
import com.module.applockmodule.ui.main.VerifyPasswordFragment;
import com.wei.android.lib.fingerprintidentify.base.BaseFingerprint;

public class FingerprintCallback implements BaseFingerprint.IdentifyListener {
    public final VerifyPasswordFragment fragment;

    public FingerprintCallback(VerifyPasswordFragment fragment) {this.fragment = fragment;}

    @Override
    public void onSucceed() {
        // The icon view may be unbound, so it is only reset when present; unlockApp runs either
        // way.
        if (fragment.imgFinger != null) {
            fragment.imgFinger.setImageResource(R.mipmap.ic_finger_normal);
        }
        fragment.unlockApp();
    }

    @Override
    public void onStartFailedByDeviceLocked() {
        VerifyPasswordFragment.forwardShowPasswordView(fragment);
        VerifyPasswordFragment.setVerifying(fragment, true);
        ((GestureUnlockActivity) fragment.getActivity()).supportInvalidateOptionsMenu();
    }

    @Override
    public void onNotMatch(final int i) {
        VerifyPasswordFragment.showFingerError(fragment);
        VibrateUtils.INSTANCE.vibrate(200L);
    }

    @Override
    public void onFailed(final boolean b) {
        VerifyPasswordFragment.forwardShowPasswordView(fragment);
        VerifyPasswordFragment.setVerifying(fragment, true);
        ((GestureUnlockActivity) fragment.getActivity()).supportInvalidateOptionsMenu();
    }
}

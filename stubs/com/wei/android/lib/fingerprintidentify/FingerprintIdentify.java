// Stand-in for FingerprintIdentify 1.2 (com.github.uccmawei:FingerprintIdentify, not served by the
// registries here): it answers like a device with no fingerprint hardware, so no identification is
// ever started and callers fall back to the PIN or pattern.
package com.wei.android.lib.fingerprintidentify;

import android.content.Context;

import com.wei.android.lib.fingerprintidentify.base.BaseFingerprint;

public class FingerprintIdentify {

    public final Context context;

    public FingerprintIdentify(Context context) {
        this.context = context;
    }

    public void init() {
    }

    /** No sensor. */
    public boolean isHardwareEnable() {
        return false;
    }

    /** True only with a sensor and an enrolled finger: never here. */
    public boolean isFingerprintEnable() {
        return false;
    }

    /** Without a sensor there is nothing to listen to, so the listener is never called. */
    public void startIdentify(int maxAvailableTimes, BaseFingerprint.IdentifyListener listener) {
    }

    public void resumeIdentify() {
    }

    public void cancelIdentify() {
    }
}

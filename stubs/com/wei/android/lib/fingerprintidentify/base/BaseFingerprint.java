// Stand-in for FingerprintIdentify 1.2 (com.github.uccmawei:FingerprintIdentify, not served by the
// registries here): the callbacks of an identification.
package com.wei.android.lib.fingerprintidentify.base;

public abstract class BaseFingerprint {

    public interface IdentifyListener {
        void onSucceed();

        void onNotMatch(int availableTimes);

        void onFailed(boolean isDeviceLocked);

        void onStartFailedByDeviceLocked();
    }
}

/*
 * Passes MoPub's initialization-finished event on to the optional InitCallback, after logging that
 * it completed; a null callback is skipped.
 */
package ads;

import com.mopub.common.SdkInitializationListener;

public final class MoPubInitListener implements SdkInitializationListener {
    public final InitCallback callback;

    public MoPubInitListener(InitCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onInitializationFinished() {
        AdLog.logDebug("mopub_init", "complete");
        if (callback != null) callback.onInit();
    }
}

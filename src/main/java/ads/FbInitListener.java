/*
 * Logs through AdLog that Audience Network initialization has finished; the InitResult is ignored,
 * whether it succeeded or not.
 */
package ads;

import com.facebook.ads.AudienceNetworkAds;

public final class FbInitListener implements AudienceNetworkAds.InitListener {
    @Override
    public void onInitialized(AudienceNetworkAds.InitResult initResult) {
        AdLog.logDebug("fb_init", "complete");
    }
}

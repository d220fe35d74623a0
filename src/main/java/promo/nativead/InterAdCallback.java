/*
 * Forwards the interstitial screen's close to the owning CrossPromoInterAd's listener as
 * onDismissed; nothing happens when no listener is set.
 */
package promo.nativead;

import app.adclose.AdCloseCallback;

public class InterAdCallback implements AdCloseCallback {

    public final CrossPromoInterAd owner;

    public InterAdCallback(CrossPromoInterAd owner) {
        this.owner = owner;
    }

    @Override
    public void onClose() {
        if (CrossPromoInterAd.getListener(owner) != null) {
            CrossPromoInterAd.getListener(owner).onDismissed();
        }
    }
}

package app.ads;

import app.adclose.AdCloseCallback;

/**
 * Posts on the ad's Handler, so destroy() removes a dismissal that is still pending.
 */
public class BannerInterCloseCallback implements AdCloseCallback {

    public final BannerInterAd bannerInterAd;

    public BannerInterCloseCallback(BannerInterAd bannerInterAd){
        this.bannerInterAd = bannerInterAd;
    }

    @Override
    public void onClose() {
        // report the dismissal shortly after the ad activity has closed
        BannerInterAd.getHandler(bannerInterAd).postDelayed(new BannerInterCloseTask(this),500);
    }
}

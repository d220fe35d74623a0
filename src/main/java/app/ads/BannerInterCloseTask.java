/*
 * Delayed task that tells the owning BannerInterAd's callback that the ad was dismissed.
 */
package app.ads;

public class BannerInterCloseTask implements Runnable{

    public final BannerInterCloseCallback host;

    public BannerInterCloseTask(BannerInterCloseCallback host) {
        this.host = host;
    }

    @Override
    public void run() {
        // Skips silently when destroy has cleared the callback before the task runs.
        if(BannerInterAd.getCallback(host.bannerInterAd) != null) BannerInterAd.getCallback(host.bannerInterAd).onDismissed();
    }
}

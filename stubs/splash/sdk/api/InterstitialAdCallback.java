// Stand-in for the splash-ad SDK (splash.sdk.api): no network; every load answers onAdNotAvailable (no fill).
package splash.sdk.api;

public interface InterstitialAdCallback {
    void onAdAvailable();

    void onAdLoaded();

    void onAdDisplayed();

    void onAdClosed();

    void onAdError(int errorCode);

    void onAdNotAvailable();

    void onAdNotLoaded();
}

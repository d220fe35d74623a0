/*
 * Callbacks through which each adapter reports load, failure, show, click and dismissal.
 */
package ads.listener;

/**
 * 自定义AdListener
 */
public interface AdListener2 {
    void onClicked();

    void onDismissed();

    void onFailed();

    void onShown();

    void onAdLoaded();
}

package app.util2;

/**
 * The end page as its host sees it: showAd reveals the page's native ad and hot words.
 */
public interface MarkerInterface {
    void showAd();
}

/*
 * Callback that runs when MoPub initialization finishes; it is passed to
 * AdSdkInitializer.initialize.
 */
package ads;

public interface InitCallback {
    void onInit();
}

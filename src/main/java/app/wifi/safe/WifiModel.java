/*
 * Contract for the data side of the Wi-Fi check screen: device Wi-Fi facts, speed samples,
 * localized strings and the RxJava streams the presenter subscribes to. Each check method returns
 * a stream that emits the passed-in item with its flags set. The create methods build a fresh
 * titled item for each step.
 */
package app.wifi.safe;

import io.reactivex.Flowable;

public interface WifiModel {

    void onCreate();

    void onStop();

    void onDestroy();

    /**
     * 当前的速度
     */
    void addSpeed(double speed);

    boolean isConnected();

    /**
     * 获取wifi名称
     *
     * @return
     */
    String getWifiName();

    /**
     * 获取当前wifi连接速度
     */
    double getCurrentSpeed();

    /**
     * 返回Wifi连接平均速度，单位kb/s
     *
     * @return
     */
    double getAverageSpeed();

    void cacheWifiName();

    /**
     * 获取缓存的 Wifi名称的集合
     *
     * @return
     */
    WifiCache getWifiCache();

    /**
     * 检测 wifi是否已经连接
     *
     * @param item
     * @return
     */
    Flowable<CheckItem> checkWifiConnected(CheckItem item);

    /**
     * 检测 所连接Wifi的网络是否安全
     *
     * @param item
     * @return
     */
    Flowable<CheckItem> checkSecurity(CheckItem item);

    /**
     * 检测 wifi的速度
     *
     * @param item
     * @return
     */
    Flowable<CheckItem> checkSpeed(CheckItem item);

    /**
     * 检测wifi 的信号强度
     *
     * @param item
     * @return
     */
    Flowable<CheckItem> checkSignal(CheckItem item);

    Flowable<String> createPlaceholderStream();


    /**
     * Each subscription runs a fresh reachability probe, and measureSpeed subscribes once per
     * ticker count.
     */
    Flowable<String> createNetworkCheckStream();

    Flowable<String> createBlankStream();

    /**
     * Emits increasing counts starting at 0, which the presenter feeds to TimeoutConsumer.
     */
    Flowable<Long> createTicker(long timeSeconds);

    String getString(int resId, String text);

    String getString(int resId);

    void onResume();

    void onPause();

    CheckItem createWifiConnectedItem();

    CheckItem createSecurityItem();

    CheckItem createLevelItem();

    CheckItem createSpeedItem();

    CheckItem createNetworkConnectedItem();

    CheckItem createCheckItem();
}

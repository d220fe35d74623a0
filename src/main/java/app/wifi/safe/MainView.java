/*
 * Screen contract that the presenter drives from the main thread. The view receives its presenter
 * as a ResultView through attach, which the presenter's constructor calls. Each check step has a
 * checking call, made with a fresh item before the check runs, and a result call with the same
 * item once its flags are set.
 */
package app.wifi.safe;

import java.util.List;

public interface MainView extends Attachable<ResultView> {

    /**
     * 隐藏menu，隐藏全部的check显示
     */
    void resetState();

    /**
     * 设置是否显示速度显示
     *
     * @param visible
     */
    void setSpeedVisible(boolean visible);

    /**
     * 显示当前WiFi名称
     *
     * @param name
     */
    void showWifiName(String name);

    /**
     * 显示当前网络速度
     *
     * @param speed
     */
    void showCurrentSpeed(double speed);

    /**
     * 设置是否显示检测结果
     *
     * @param visible
     */
    void setResultVisible(boolean visible);

    /**
     * 刷新获取平均速度
     *
     * @param speed
     */
    void showAverageSpeed(double speed);

    /**
     * 重置速度显示为 初始状态
     */
    void resetSpeed();

    /**
     * 重置速度显示为 --- 不显示当前速度，不显示平均速度
     */
    void hideSpeed();

    /**
     * 隐藏loading
     */
    void hideLoading();

    /**
     * 隐藏结果
     */
    void hideResult();

    /**
     * 显示最终结果
     *
     * @param text
     * @param totalSpeed
     * @param errorMessages
     */
    void showResult(final String text, final String totalSpeed, final List<String> errorMessages);


    void showConnectChecking(final CheckItem item);

    void showConnectResult(final CheckItem item);

    /**
     * Result of the speed step, shown by ItemConsumer before the average speed is recorded.
     */
    void showConnectItem(final CheckItem item);

    void showSecurityChecking(final CheckItem item);

    void showSecurityResult(final CheckItem item);

    void showSignalChecking(final CheckItem item);

    void showSignal(final CheckItem item);

    void showNetworkChecking(final CheckItem item);

    /**
     * For the captive step, showCaptiveChecking is called first, then DisconnectObserver calls
     * showCaptiveResult on both success and error.
     */
    void showCaptiveChecking(final CheckItem item);

    void showCaptiveResult(final CheckItem item);

    void showSpeedChecking(final CheckItem item);

    void showNewWifi();

    /**
     * Used for the network-connected step by NoNetworkObserver, on success and on error.
     */
    void showItem(final CheckItem item);

    void hideChecking();

}

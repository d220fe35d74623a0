/*
 * Callbacks through which the result presenter sends zero-padded saved-time strings to the screen.
 */
package app.core.battery.scan;

import app.framework.common.mvp.base.contract.ActivityListener;

public interface ResultViewCallback extends ActivityListener {

    /**
     * 显示总共可以省电的小时
     */
    void showHour(String hours);

    /**
     * 显示总共可以省电的分钟
     */
    void showMinute(String minute);
}

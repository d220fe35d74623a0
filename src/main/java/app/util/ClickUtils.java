package app.util;

/**
 * 点击工具类
 *
 */
public class ClickUtils {

    public static long lastClickTime = 0;

    /**
     * 判断是否快速点击
     * @return              点击与否
     */
    public static synchronized boolean isNotFastClick(){
        long currentTime = System.currentTimeMillis();
        long elapsedTime = currentTime - lastClickTime;
        // A click passes only after more than 400 ms since the last accepted one. Rejected clicks
        // do not restart the window.
        if (elapsedTime > 400) {
            lastClickTime = currentTime;
            return true;
        }
        return false;
    }

}

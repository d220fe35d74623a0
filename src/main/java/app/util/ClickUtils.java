package app.util;

import android.view.View;

import kotlin.jvm.functions.Function1;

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

    /**
     * Runs the action for a tap on the view, but ignores taps that come within ms milliseconds of
     * the last one it ran.
     */
    public static void debounceClick(View view, long ms, Function1<? super View, ?> action) {
        long[] last = {0};
        view.setOnClickListener(v -> {
            long now = System.currentTimeMillis();
            if (now - last[0] >= ms) {
                last[0] = now;
                action.invoke(v);
            }
        });
    }

}

/*
 * Base click listener that forwards a click to onThrottledClick only when more than interval
 * milliseconds have passed since the last forwarded one; rejected clicks do not restart the wait.
 */
package app.widget.pager;

import android.view.View;

/**
 * 防止多次触发点击事件
 */
public abstract class ThrottledClickListener implements View.OnClickListener {
    public int interval = 1000;
    /**
     * Starting at 0 lets the first click through.
     */
    public long lastClickTime = 0;

    @Override
    public void onClick(View v) {
        long currentTime = System.currentTimeMillis();
        if ((currentTime - lastClickTime) > interval) {
            lastClickTime = currentTime;
            onThrottledClick(v);
        }
    }

    public abstract void onThrottledClick(View v);
}

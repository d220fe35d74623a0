package com.briveto.basemodule.base;

import android.view.KeyEvent;

public abstract class BaseResultActivity extends BaseActivity {

    public boolean isBackDisabled = false; // 默认允许处理返回拦截
        public boolean backPending = false; // 用于标记返回事件是否被挂起
    /** Set while an interstitial is shown in place of the result page, which follows once it closes. */
    public boolean showEndAfterAd = false;

    /**
     * Back is consumed only when isBackDisabled is false and shouldInterceptBack() returns true;
     * in every other case the default key handling runs.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (!isBackDisabled) {
                // 调用子类实现的方法判断是否需要拦截返回
                if (shouldInterceptBack()) {
                    // 重置挂起状态
                    backPending = false;
                    // 拦截返回事件
                    return true;
                }
            }
        }
        // 其他情况，继续执行默认行为
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 子类需要实现此方法来决定是否拦截返回事件
     * @return 如果需要拦截返回事件，则返回true，否则返回false
     */
    public abstract boolean shouldInterceptBack();
}

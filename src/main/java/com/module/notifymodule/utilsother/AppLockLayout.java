/*
 * A RelativeLayout that reports back-key events to an optional listener without consuming them.
 * The listener is called from dispatchKeyEvent before the event goes on to normal dispatch, so the
 * window and children still receive the key.
 */
package com.module.notifymodule.utilsother;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.widget.RelativeLayout;

public class AppLockLayout extends RelativeLayout {
    /**
     * Holds the back callback; null means back keys are only dispatched normally.
     */
    public OnClickBackListener onClickBackListener;

    public AppLockLayout(Context context) {
        this(context, null);
    }

    public AppLockLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AppLockLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Notifies the back listener when a back key event is dispatched, then dispatches as usual.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // The key action is not checked, so onBack runs for both the down and the up event of a
        // single press.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && onClickBackListener != null) {
            onClickBackListener.onBack();
        }
        return super.dispatchKeyEvent(event);
    }

    public void setOnClickBackListener(OnClickBackListener onClickBackListener) {
        this.onClickBackListener = onClickBackListener;
    }

    public interface OnClickBackListener {
        void onBack();
    }
}

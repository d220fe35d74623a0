/*
 * Watches the history-clean animation and acts only when it ends, by posting the string event
 * FINISH_BROWSER on the app's event bus.
 */
package browser.safe.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.module.browsermodule.ui.main.HistoryCleanFragment;

import app.util.EventBusUtils;

/**
 * When the clean icon has turned, the browser closes (BrowserSafeActivity.goFinish).
 */
public class HistoryCleanAnimatorListener extends AnimatorListenerAdapter {

    public final HistoryCleanFragment fragment;

    public HistoryCleanAnimatorListener(HistoryCleanFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // A cancelled Animator also calls onAnimationEnd, so the event is posted after a cancel as
        // well.
        EventBusUtils.post("FINISH_BROWSER");
    }
}

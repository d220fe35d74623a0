/*
 * Only dismissal of the lock screen ad acts. It finishes the lock activity and posts
 * finishUnlockMainEvent on the event bus so subscribers can close as well. The load, show, click
 * and failure callbacks do nothing.
 */
package app.lock.listener;

import ads.listener.AdListener2;
import app.module.EventBusHelper;
import app.event.Events;
import com.module.applockmodule.ui.main.AppLockActivity;

/**
 * 上锁界面的广告从开始请求到结束的回调
 */

public class LockActivityCallback implements AdListener2 {
    public final AppLockActivity activity;

    public LockActivityCallback(AppLockActivity activity) {this.activity = activity;}

    @Override public void onAdLoaded() {

    }

    @Override public void onShown() {

    }

    @Override public void onClicked() {

    }

    @Override public void onDismissed() {
        activity.finish();
        EventBusHelper.getInstance().post(Events.finishUnlockMainEvent);
    }

    @Override public void onFailed() {

    }
}

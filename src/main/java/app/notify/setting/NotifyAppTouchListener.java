/*
 * On each touch of the notification box, asks PendingIntentCache whether the feature is enabled
 * for the activity. If it is not, it requests enabling and tells the hosting NotifySettingActivity
 * that settings were opened.
 */
package app.notify.setting;

import android.view.MotionEvent;
import android.view.View;

import com.module.notifymodule.ui.setting.NotifyAppFragment;
import com.module.notifymodule.ui.setting.NotifySettingActivity;

import notify.intent.PendingIntentCache;

/**
 * 通知框触摸事件
 */
public class NotifyAppTouchListener implements View.OnTouchListener {
  public final NotifyAppFragment fragment;

  public NotifyAppTouchListener(NotifyAppFragment fragment) {
    this.fragment = fragment;
  }

  @Override public boolean onTouch(View v, MotionEvent event) {
    // 未启用时发起启用请求
    if (!PendingIntentCache.isEnabled(fragment.getActivity())) {
      PendingIntentCache.requestEnable(fragment.getActivity(), 33);
      ((NotifySettingActivity) fragment.getActivity()).onSettingsOpened();
    }
    // Returning false leaves the touch unconsumed, so the view's normal handling still runs. The
    // host activity must be a NotifySettingActivity or the cast above throws.
    return false;
  }
}

/*
 * Handles a tap on an app row. It flips the item's isHas() flag, tells the delegate's listener
 * whether the app was enabled or disabled, then swaps the row's toggle image in place without
 * rebinding the list.
 */
package app.notify.setting;

import android.view.View;

import com.module.notifymodule.R;

import app.evlera.model.AppStatus;
import com.zhy.adapter.recyclerview.base.ViewHolder;

/**
 * 控件点击事件
 */
public class NotifyAppOffClickListener implements View.OnClickListener {
  public final NotifyAppItemDelegate adapter;
  public final AppStatus item;
  public final ViewHolder holder;
  public final int lockIconRes;
  public final int unlockIconRes;

  public NotifyAppOffClickListener(NotifyAppItemDelegate adapter, AppStatus item, ViewHolder holder, int lockIconRes, int unlockIconRes) {
    this.adapter = adapter;
    this.item = item;
    this.holder = holder;
    this.lockIconRes = lockIconRes;
    this.unlockIconRes = unlockIconRes;
  }

  /**
   * The flag is flipped before branching, so the branch reads the new state. For example, an item
   * with isHas() false becomes true, onAppEnabled fires with its package name, and lockIconRes is
   * shown. When no listener is set, only the callback is skipped; the image still changes.
   */
  @Override public void onClick(View v) {
    // 获取flag, 并赋反值
    item.setHas(!item.isHas());
    // 改变flag, 手动更新UI
    if (item.isHas()) {
      if (NotifyAppItemDelegate.getListener(adapter) != null) {
        NotifyAppItemDelegate.getListener(adapter).onAppEnabled(item.getPkgName());
      }
      holder.setImageResource(R.id.notify_app_off_img, lockIconRes);
    } else {
      if (NotifyAppItemDelegate.getListener(adapter) != null) {
        NotifyAppItemDelegate.getListener(adapter).onAppDisabled(item.getPkgName());
      }
      holder.setImageResource(R.id.notify_app_off_img, unlockIconRes);
    }
  }
}

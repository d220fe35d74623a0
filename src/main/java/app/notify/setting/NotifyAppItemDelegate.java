/*
 * Supplies the single row type for the app list: each AppStatus row shows the app's icon, its name
 * and a toggle image chosen from isHas(). lockMode picks the icon pair, either lock/unlock or
 * notify open/off. Each bind attaches a fresh NotifyAppOffClickListener to the whole row, which
 * flips the flag, swaps the image and reports the change to the listener set through setListener.
 * That listener may be null.
 */
package app.notify.setting;

import com.module.notifymodule.R;

import app.core.AppHolder;
import app.notify.PackageUtils;
import app.evlera.model.AppStatus;
import com.zhy.adapter.recyclerview.base.ItemViewDelegate;
import com.zhy.adapter.recyclerview.base.ViewHolder;

/**
 * 列表项, 已开启/未开启的应用
 */
public class NotifyAppItemDelegate implements ItemViewDelegate<AppStatus> {

  public interface NotifyAppItemListener {
    void onAppEnabled(String packageName);
    void onAppDisabled(String packageName);
  }

  public NotifyAppItemListener listener;
  public boolean lockMode;

  public NotifyAppItemDelegate(boolean lockMode) {
    this.lockMode = lockMode;
  }

  public static NotifyAppItemListener getListener(NotifyAppItemDelegate md) {
    return md.listener;
  }

  @Override
  public int getItemViewLayoutId() {
    return R.layout.notify_app_item;
  }

  @Override
  public boolean isForViewType(AppStatus item, int position) {
    // Returns true for every item and position, so this delegate draws all rows.
    return true;
  }

  @Override
  public void convert(ViewHolder holder, final AppStatus item, int position) {
    // closeId is shown when isHas() is true and openId when it is false. For example, with
    // lockMode false an app with isHas() true shows notify_open, and one with false shows
    // notify_off.
    final int closeId = lockMode ? R.mipmap.applock_item_lock : R.mipmap.notify_open;
    final int openId = lockMode ? R.mipmap.applock_item_unlock : R.mipmap.notify_off;

    // 应用图标
    holder.setImageDrawable(R.id.notify_app_icon_img,
        PackageUtils.getAppIcon(AppHolder.INSTANCE.getApplication(), item.getPkgName()));
    // 应用标题
    holder.setText(R.id.notify_app_title_tv, item.getAppName());
    // 控件是否启用
    holder.setImageResource(R.id.notify_app_off_img, item.isHas() ? closeId : openId);

    // 设置控件点击事件
    holder.getConvertView().setOnClickListener(new NotifyAppOffClickListener(this, item, holder, closeId, openId));
  }

  /**
   * Returns this so construction and listener setup can be chained.
   */
  public NotifyAppItemDelegate setListener(NotifyAppItemListener listener) {
    this.listener = listener;
    return this;
  }
}

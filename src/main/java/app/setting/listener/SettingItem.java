package app.setting.listener;

import app.ui.base.mvp.ActivityListener;

/**
 * View type paired with SettingItemClickSource; declares nothing beyond ActivityListener.
 */
public interface SettingItem extends ActivityListener {
}

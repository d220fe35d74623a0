/*
 * Empty class that takes all its behavior from ActivityBase, typed to SettingItem.
 */
package app.setting.listener;

import app.framework.common.mvp.base.ActivityBase;

public class SettingItemAdapter extends ActivityBase<SettingItem> implements SettingItemClickSource {
}

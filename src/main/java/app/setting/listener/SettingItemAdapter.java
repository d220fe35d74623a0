package app.setting.listener;

import app.ui.base.ActivityBase;

/**
 * Presenter typed to SettingItem views; all behaviour comes from ActivityBase.
 */
public class SettingItemAdapter extends ActivityBase<SettingItem> implements SettingItemClickSource {
}

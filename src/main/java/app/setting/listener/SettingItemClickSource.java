package app.setting.listener;

import app.ui.base.mvp.MvpPresenter;

/**
 * Presenter contract for SettingItem views, adding nothing beyond MvpPresenter.
 */
public interface SettingItemClickSource extends MvpPresenter<SettingItem> {
}

/*
 * Adds no members to MvpPresenter and only fixes its type argument to SettingItem.
 */
package app.setting.listener;

import app.framework.common.mvp.base.contract.MvpPresenter;

public interface SettingItemClickSource extends MvpPresenter<SettingItem> {
}

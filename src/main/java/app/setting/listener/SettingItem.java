/*
 * Adds no members to ActivityListener and serves as SettingItemClickSource's type argument.
 */
package app.setting.listener;

import app.framework.common.mvp.base.contract.ActivityListener;

public interface SettingItem extends ActivityListener {
}

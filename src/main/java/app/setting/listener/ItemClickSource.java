/*
 * Adds no members to MvpPresenter and only fixes its type argument to ClickableItem.
 */
package app.setting.listener;

import app.framework.common.mvp.base.contract.MvpPresenter;

public interface ItemClickSource extends MvpPresenter<ClickableItem> {
}

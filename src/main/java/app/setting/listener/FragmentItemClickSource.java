/*
 * Adds no members to MvpPresenter and only fixes its type argument to FragmentItem.
 */
package app.setting.listener;

import app.framework.common.mvp.base.contract.MvpPresenter;

public interface FragmentItemClickSource extends MvpPresenter<FragmentItem> {
}

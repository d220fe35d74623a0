package app.setting.listener;

import app.ui.base.mvp.MvpPresenter;

/**
 * Presenter contract for FragmentItem views, adding nothing beyond MvpPresenter.
 */
public interface FragmentItemClickSource extends MvpPresenter<FragmentItem> {
}

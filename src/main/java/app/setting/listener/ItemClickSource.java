package app.setting.listener;

import app.ui.base.mvp.MvpPresenter;

/**
 * Presenter contract for ClickableItem views, adding nothing beyond MvpPresenter.
 */
public interface ItemClickSource extends MvpPresenter<ClickableItem> {
}

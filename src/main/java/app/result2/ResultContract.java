package app.result2;

import app.base.mvp.contract.MvpPresenter;

/**
 * Presenter contract typed on ResultItem; it declares nothing beyond MvpPresenter.
 */
public interface ResultContract extends MvpPresenter<ResultItem> {


}

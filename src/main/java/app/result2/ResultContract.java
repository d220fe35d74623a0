/*
 * Result-screen presenter contract: an MvpPresenter bound to ResultItem, adding no members.
 */
package app.result2;

import app.framework.common.mvp.base.contract.MvpPresenter;

public interface ResultContract extends MvpPresenter<ResultItem> {


}

/*
 * View contract for the end screen, typed by EndFragmentPresenter, with no methods of its own.
 */
package app.virus.result;

import app.framework.common.mvp.base.contract.MvpPresenter;

public interface EndFragmentView extends MvpPresenter<EndFragmentPresenter> {
}

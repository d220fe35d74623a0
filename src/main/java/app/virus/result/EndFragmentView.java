package app.virus.result;

import app.modules.common.ui.mvp.contract.MvpPresenter;

/**
 * Contract type for the end screen; it declares no members.
 */
public interface EndFragmentView extends MvpPresenter<EndFragmentPresenter> {
}

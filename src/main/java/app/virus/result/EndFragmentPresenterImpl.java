package app.virus.result;

import app.modules.common.ui.mvp.ActivityBase;

/**
 * Presenter created by VirusEndFragment; it adds no members to ActivityBase.
 */
public class EndFragmentPresenterImpl extends ActivityBase<EndFragmentPresenter> implements EndFragmentView {
}

package app.zalmenia;

import app.logging.base.mvp.ActivityBase;

/**
 * Presenter for the boost activity. It adds no behaviour to ActivityBase.
 */
public class BoostActivityPresenter extends ActivityBase<BoostActivityView> {

}

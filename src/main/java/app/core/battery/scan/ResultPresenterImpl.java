package app.core.battery.scan;

import app.base.mvp.ActivityBase;

/**
 * Adds no behaviour. Everything comes from ActivityBase.
 */
public class ResultPresenterImpl extends ActivityBase<ResultView> implements ResultPresenter {

}

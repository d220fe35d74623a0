package app.core.battery.scan;

import app.base.mvp.contract.ActivityListener;

/**
 * View side of ResultPresenter. It adds nothing to ActivityListener.
 */
public interface ResultView extends ActivityListener {

}

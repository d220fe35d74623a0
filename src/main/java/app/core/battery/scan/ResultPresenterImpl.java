/*
 * Presenter for ResultView that adds nothing to the inherited ActivityBase behaviour.
 */
package app.core.battery.scan;

import app.framework.common.mvp.base.ActivityBase;

public class ResultPresenterImpl extends ActivityBase<ResultView> implements ResultPresenter {

}

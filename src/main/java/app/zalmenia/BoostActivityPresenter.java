/*
 * Empty presenter that ties the framework's base presenter type to BoostActivityView and adds no
 * behaviour.
 */
package app.zalmenia;

import app.framework.common.mvp.base.ActivityBase;

public class BoostActivityPresenter extends ActivityBase<BoostActivityView> {

}

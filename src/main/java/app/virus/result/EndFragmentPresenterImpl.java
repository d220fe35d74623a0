/*
 * Presenter for the end screen; it inherits everything from ActivityBase and adds nothing.
 */
package app.virus.result;

import app.framework.common.mvp.base.ActivityBase;

public class EndFragmentPresenterImpl extends ActivityBase<EndFragmentPresenter> implements EndFragmentView {
}

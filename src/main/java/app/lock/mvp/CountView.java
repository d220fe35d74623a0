/*
 * View contract for CountPresenter, with no methods beyond ActivityListener.
 */
package app.lock.mvp;

import app.framework.common.mvp.base.contract.ActivityListener;

public interface CountView extends ActivityListener {
}

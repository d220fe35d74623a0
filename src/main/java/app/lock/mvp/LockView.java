/*
 * View contract for LockViewPresenter, with no methods beyond ActivityListener.
 */
package app.lock.mvp;

import app.framework.common.mvp.base.contract.ActivityListener;

public interface LockView extends ActivityListener {
}

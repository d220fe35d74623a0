/*
 * View contract for GesturePresenter, with no methods beyond ActivityListener.
 */
package app.lock.mvp;

import app.framework.common.mvp.base.contract.ActivityListener;

public interface GestureView extends ActivityListener {
}

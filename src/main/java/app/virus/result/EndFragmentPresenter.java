/*
 * Empty presenter contract for the end screen, adding nothing to ActivityListener.
 */
package app.virus.result;

import app.framework.common.mvp.base.contract.ActivityListener;

public interface EndFragmentPresenter extends ActivityListener {
}

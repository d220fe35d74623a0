/*
 * View contract for the result screen; it adds nothing to ActivityListener.
 */
package app.core.battery.scan;

import app.framework.common.mvp.base.contract.ActivityListener;

public interface ResultView extends ActivityListener {

}

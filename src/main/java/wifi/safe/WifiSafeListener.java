/*
 * Listener type extending ActivityListener without adding any methods.
 */
package wifi.safe;

import app.framework.common.mvp.base.contract.ActivityListener;

public interface WifiSafeListener extends ActivityListener {

}

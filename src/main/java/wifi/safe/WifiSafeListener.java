package wifi.safe;

import app.core.common.mvp.base.view.ActivityListener;

/**
 * Adds no methods beyond those of ActivityListener.
 */
public interface WifiSafeListener extends ActivityListener {

}

/*
 * Activity-level base typed with WifiSafeListener; declares no members of its own.
 */
package wifi.safe;

import app.framework.common.mvp.base.ActivityBase;

public class WifiSafeController extends ActivityBase<WifiSafeListener> {

}

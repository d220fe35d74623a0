/*
 * Marker view contract with nothing beyond the methods inherited from ActivityListener.
 */
package app.zalmenia;

import app.framework.common.mvp.base.contract.ActivityListener;

public interface BoostActivityView extends ActivityListener {
}

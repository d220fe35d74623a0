package app.zalmenia;

import app.logging.base.mvp.contract.ActivityListener;

/**
 * View contract for the boost activity. It declares nothing beyond ActivityListener.
 */
public interface BoostActivityView extends ActivityListener {
}

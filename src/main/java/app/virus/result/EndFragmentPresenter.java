package app.virus.result;

import app.modules.common.ui.mvp.contract.ActivityListener;

/**
 * Marker contract implemented by VirusEndFragment; it adds nothing to ActivityListener.
 */
public interface EndFragmentPresenter extends ActivityListener {
}

package app.photo;

import app.modules.common.mvp.core.contract.ActivityListener;

/**
 * View contract for the privacy detail screen. It adds nothing to ActivityListener.
 */
public interface PrivacyDetailView extends ActivityListener {
}

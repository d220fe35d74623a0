package app.photo;

import app.modules.common.mvp.core.contract.ActivityListener;

/**
 * View contract for the privacy category screen. It adds nothing to ActivityListener.
 */
public interface PrivacyCategoryView extends ActivityListener {
}

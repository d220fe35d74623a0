package app.photo;

import app.modules.common.mvp.core.contract.ActivityListener;

/**
 * View contract for the privacy album screen. It adds nothing to ActivityListener.
 */
public interface PrivacyAlbumView extends ActivityListener {
}

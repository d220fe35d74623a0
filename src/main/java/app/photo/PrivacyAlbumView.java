/*
 * Marker view contract for the privacy album screen, extending ActivityListener.
 */
package app.photo;

import app.framework.common.mvp.base.contract.ActivityListener;

public interface PrivacyAlbumView extends ActivityListener {
}

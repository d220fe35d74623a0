/*
 * Marker view contract for the privacy detail screen, extending ActivityListener.
 */
package app.photo;

import app.framework.common.mvp.base.contract.ActivityListener;

public interface PrivacyDetailView extends ActivityListener {
}

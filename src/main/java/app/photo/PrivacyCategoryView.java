/*
 * Marker view contract for the privacy category screen, extending ActivityListener.
 */
package app.photo;

import app.framework.common.mvp.base.contract.ActivityListener;

public interface PrivacyCategoryView extends ActivityListener {
}

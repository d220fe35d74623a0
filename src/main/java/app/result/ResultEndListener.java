/*
 * Marker interface extending ActivityListener without adding any methods.
 */
package app.result;

import app.framework.common.mvp.base.contract.ActivityListener;

public interface ResultEndListener extends ActivityListener {
}

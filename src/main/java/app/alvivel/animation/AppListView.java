/*
 * View contract for the app list screen, adding nothing to ActivityListener.
 */
package app.alvivel.animation;

import app.framework.common.mvp.base.contract.ActivityListener;

public interface AppListView extends ActivityListener {

}

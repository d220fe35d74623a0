/*
 * Scan-callback interface implemented by the app-list presenter.
 */
package e.j.manager;

import app.callback.ScanCallback;

public interface AppPresenter extends ScanCallback {

}

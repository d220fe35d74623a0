/*
 * View side of the app list, receiving the presenter and app records.
 */
package e.j.manager;

import app.callback.ResultCallback;
import e.j.manager.data.AppInfo;

import java.util.List;

public interface AppView extends ResultCallback<AppPresenter> {
    void showAppList(List<AppInfo> list);
}

/*
 * Presenter that, when the scan callback's onStart fires, reads the app list from the provider and
 * hands it to the view; onFinish does nothing.
 */
package e.j.manager;

import e.j.manager.data.AppInfo;
import app.whitelist.AppInfoProvider;

import java.util.List;

public class AppPresenterImpl implements AppPresenter {
    public AppInfoProvider Iinfos;
    public AppView view;

    public AppPresenterImpl(AppInfoProvider infos, AppView view) {
        Iinfos = infos;
        this.view = view;
        // Registers itself with the view inside the constructor, so the view holds the presenter
        // before any callback runs.
        this.view.onResult(this);
    }

    @Override
    public void onStart() {
        List<AppInfo> infos = loadAppInfos();
        view.showAppList(infos);
    }

    public List<AppInfo> loadAppInfos() {
        List<AppInfo> apps = Iinfos.getApps();
        return apps;
    }

    @Override
    public void onFinish() {

    }
}

/*
 * Flowable source that emits one AppStatus per user-installed package, skipping this app's own
 * package, and then completes. Each status records whether the package appears in the repository's
 * stored app list. The work runs again on every subscription, and each run reads the package list
 * and the stored app list once.
 */
package app.notify.core;

import app.notify.PackageUtils;
import app.evlera.model.AppStatus;
import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;

import java.util.List;

public class InstalledAppsEmitter implements FlowableOnSubscribe<AppStatus> {

    public final NotifyStoreImpl repository;
    public InstalledAppsEmitter(NotifyStoreImpl repository) {
        this.repository = repository;
    }

    @Override
    public void subscribe(FlowableEmitter<AppStatus> e) throws Exception {
        List<String> packages = PackageUtils.getUserPackages(NotifyStoreImpl.getContext(repository));
        List<String> notifyApps = repository.loadAppList().getAppList();
        for (String appName : packages) {
            String currentPackageName = NotifyStoreImpl.getContext(repository).getPackageName();
            if (!appName.equals(currentPackageName)) {
                // contains uses equals, so a package counts as listed only on an exact string
                // match.
                boolean has = notifyApps.contains(appName);
                e.onNext(new AppStatus.AppStatusBuilder()
                        .withAppName(appName)
                        .withPkgName(PackageUtils.getAppLabel(NotifyStoreImpl.getContext(repository), appName))
                        .withHas(has)
                        .build());
            }
        }
        e.onComplete();

    }
}

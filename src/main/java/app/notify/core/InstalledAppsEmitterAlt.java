/*
 * Emits an AppStatus for each user package except this app's own, then signals completion. The has
 * flag is true when the package is found in the manager's stored app list. Because Flowable.create
 * calls subscribe per subscriber, each subscription queries the installed packages afresh.
 */
package app.notify.core;

import app.notify.PackageUtils;
import app.evlera.model.AppStatus;
import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;

import java.util.List;

public class InstalledAppsEmitterAlt implements FlowableOnSubscribe<AppStatus> {

    public final EvleRaManager repository;

    public InstalledAppsEmitterAlt(EvleRaManager repository) {
        this.repository = repository;
    }

    @Override
    public void subscribe(FlowableEmitter<AppStatus> e) throws Exception {
        List<String> packages = PackageUtils.getUserPackages(EvleRaManager.getContext(repository));
        List<String> notifyApps = repository.getAppList().getAppList();

        for (String appName : packages) {
            String currentPackageName = EvleRaManager.getContext(repository).getPackageName();
            if (!appName.equals(currentPackageName)) {
                // Membership is by exact string equality against the list read once, before the
                // loop.
                boolean has = notifyApps.contains(appName);

                e.onNext(new AppStatus.AppStatusBuilder()
                        .withAppName(appName)
                        .withPkgName(PackageUtils.getAppLabel(EvleRaManager.getContext(repository), appName))
                        .withHas(has)
                        .build());
            }
        }
        e.onComplete();

    }
}

/*
 * Emits every installed application one by one and then completes. The applications are queried
 * with GET_META_DATA, and the whole list is fetched and emitted synchronously on the subscribing
 * thread, before onComplete.
 */
package app.clean.junk;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;

public class InstalledAppsSource implements FlowableOnSubscribe<ApplicationInfo> {
    public final JunkScannerImpl owner;

    public InstalledAppsSource(JunkScannerImpl junkScannerImpl) {
        this.owner = junkScannerImpl;
    }

    @Override
    public void subscribe(FlowableEmitter<ApplicationInfo> emitter) throws Exception {
        for (ApplicationInfo applicationInfo : JunkScannerImpl.getContext(owner).getPackageManager().getInstalledApplications(PackageManager.GET_META_DATA)) {
            emitter.onNext(applicationInfo);// 获取到已安装的应用
        }
        emitter.onComplete();
    }
}

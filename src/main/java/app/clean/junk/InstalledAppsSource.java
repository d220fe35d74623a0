package app.clean.junk;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import l.a.f_2;
import l.a.g_2;

public class InstalledAppsSource implements g_2<ApplicationInfo> {
    public final JunkScannerImpl owner;

    public InstalledAppsSource(JunkScannerImpl junkScannerImpl) {
        this.owner = junkScannerImpl;
    }

    @Override
    public void a(f_2<ApplicationInfo> emitter) throws Exception {
        // Emits every app returned with GET_META_DATA and then completes. An empty list completes
        // at once.
        for (ApplicationInfo applicationInfo : owner.getContext().getPackageManager().getInstalledApplications(PackageManager.GET_META_DATA)) {
            emitter.a(applicationInfo);// 获取到已安装的应用
        }
        emitter.onComplete();
    }
}

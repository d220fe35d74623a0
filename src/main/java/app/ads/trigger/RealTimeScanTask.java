/*
 * Flowable source that scans a colon-separated list of package names with the RealTimeScanService
 * scanner and emits each ThreatRecord found. Each name is resolved through PackageManager to its
 * package name and publicSourceDir and turned into a PackageScanInfo; the collected list is then
 * scanned in one call. A successful result emits every threat and completes. A failed result, or
 * an empty input string, ends the stream with an error whose message carries a code.
 */
package app.ads.trigger;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.util.Log;

import com.free.security.cleaner.antivirus.background.RealTimeScanService;

import app.sdk.EventTags;
import app.cloud.QueryResult;
import app.cloud.scan.model.PackageScanInfo;
import app.cloud.scan.model.ThreatRecord;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;

public class RealTimeScanTask implements FlowableOnSubscribe<ThreatRecord> {

    public final RealTimeScanService service;
    public final String pkgNames;

    public RealTimeScanTask(RealTimeScanService service, String pkgName) {
        this.service = service;
        this.pkgNames = pkgName;
    }

    @Override
    public void subscribe(FlowableEmitter<ThreatRecord> e) throws Exception {

        // A null or empty string ends the stream with code 1001 before any scanning.
        if (TextUtils.isEmpty(pkgNames)) {
            e.onError(new Throwable("scanResult Error pkgname nyll:" + 1001));
            return;
        }
        // For example, "com.a:com.b" yields the two names "com.a" and "com.b".
        String[] pkgs = pkgNames.split(":");
        List<PackageScanInfo> infoList = new ArrayList<>();
        for (String pkgName : pkgs) {
            Log.d(EventTags.TAG_KEY, "pkgName : " + pkgName);
            try {
                PackageInfo applicationInfo = service.getPackageManager().getPackageInfo(pkgName, 0);
                PackageScanInfo radarAppScanInfo = RealTimeScanService.getScanner(service).createScanInfo(applicationInfo.packageName, applicationInfo.applicationInfo.publicSourceDir, false);
                infoList.add(radarAppScanInfo);
            } catch (PackageManager.NameNotFoundException e1) {
                // A name that is not installed is logged and skipped, so the scan can run on fewer
                // entries than were given, or on none.
                Log.d(EventTags.TAG_KEY, "PackageManager NameNotFoundException : ");
            }
        }
        // Runs synchronously on the subscribing thread, and its result alone decides whether the
        // stream completes or errors.
        QueryResult result = RealTimeScanService.getScanner(service).scan(infoList, false);
        if (result.isSuccess()) {

            for (ThreatRecord r : result.getThreats()) {
                e.onNext(r);
            }
            e.onComplete();
        } else {
            int errorCode = result.getErrorCode();
            e.onError(new Throwable("scanResult Error:" + errorCode));
        }
    }
}

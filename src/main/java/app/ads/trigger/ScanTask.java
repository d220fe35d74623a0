/*
 * Flowable source bound to MainService that scans a colon-separated list of package names with
 * that service's scanner and emits each ThreatRecord found. Names are resolved through
 * PackageManager into PackageScanInfo entries, and uninstalled names are skipped. The list is
 * scanned in one synchronous call, logging under the tag "TL". Success emits all threats and then
 * completes; an empty input or a failed result ends the stream with an error carrying a code.
 */
package app.ads.trigger;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.util.Log;

import com.free.security.cleaner.antivirus.background.MainService;

import app.cloud.QueryResult;
import app.cloud.scan.model.PackageScanInfo;
import app.cloud.scan.model.ThreatRecord;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;

/**
 * 扫描应用任务
 */
public class ScanTask implements FlowableOnSubscribe<ThreatRecord> {

    public final MainService service;
    public final String pkgNames;

    public ScanTask(MainService service, String pkgName) {
        this.service = service;
        this.pkgNames = pkgName;
    }

    @Override
    public void subscribe(FlowableEmitter<ThreatRecord> e) throws Exception {

        // A null or empty string ends the stream with code 1001 before any lookup.
        if (TextUtils.isEmpty(pkgNames)) {
            e.onError(new Throwable("scanResult Error pkgname nyll:" + 1001));
            return;
        }
        String[] pkgs = pkgNames.split(":");
        List<PackageScanInfo> infoList = new ArrayList<>();
        for (String pkgName : pkgs) {
            Log.d("TL", "pkgName : " + pkgName);
            try {
                PackageInfo applicationInfo = service.getPackageManager().getPackageInfo(pkgName, 0);
                PackageScanInfo radarAppScanInfo = MainService.getScanner(service).createScanInfo(applicationInfo.packageName, applicationInfo.applicationInfo.publicSourceDir, false);
                infoList.add(radarAppScanInfo);
            } catch (PackageManager.NameNotFoundException e1) {
                // The name is skipped, so the final list can be shorter than the input, or empty.
                Log.d("TL", "PackageManager NameNotFoundException : ");
            }
        }
        QueryResult result = MainService.getScanner(service).scan(infoList, false);
        // An error result emits no threats and reports only its error code.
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

/*
 * Package source the battery presenter scans through: interval check, app listing and scan
 * marking.
 */
package app.core.battery.scan.model;

import android.content.pm.PackageInfo;

import java.util.List;

public interface ScanSource {

    boolean isScanNeeded();

    List<PackageInfo> getInstalledPackages2();

    void recordScanTime();
}

/*
 * Plain data holder with public fields only; callers fill and read the fields directly, so any
 * field may still be null or zero.
 */
package app.cloud.scan.model;

/**
 * One sample sent to the cloud-scan server: an app's package, its apk path and the apk's hashes
 * (empty when the apk can't be read). Made by ScanManager.createScanInfo.
 */
public class PackageScanInfo {
    public String packageName;
    public String apkPath;
    public String md5;
    public String sha1;
    public String sha256;
    public long size;
    public boolean system;
}

/*
 * Holds one app's record as public fields with accessors. The record covers name, APK path,
 * package, version and timing data, permissions, lock and trust flags, and scan score and virus
 * details. The greenDAO classes in this package persist it. Identity is by package name alone:
 * equals and hashCode ignore every other field.
 */
package e.j.manager.data;

import java.util.List;

public class AppInfo {

    /**
     * Boxed, so unlike the other numeric fields it can hold null.
     */
    public Long id;

    public String appName;

    public String apkPath;

    public boolean isInstall;


    public String pkgName;

    public long versionCode;

    public long firstInstallTime;

    public long lastUpdateTime;

    /**
     * Null when the record is built with the no-argument constructor and never set.
     */
    public List<String> permissions;

    public int flags;
    public boolean isAppLock;

    public int score;                  //评分
    public String virusDes;           //病毒描述
    public String virusName;         //病毒名称
    public boolean isVirusTrust;  // 是否是用户信任的病毒
    public boolean isBoostTrust; // 是否是加速信任的应用程序

    /**
     * Stores each argument as given; the permissions list is kept by reference, so later changes
     * to the caller's list show through this record.
     */
    public AppInfo(Long id, String appName, String apkPath, boolean isInstall,
                   String pkgName, long versionCode, long firstInstallTime, long lastUpdateTime,
                   int flags, boolean isAppLock, int score, List<String> permissions,
                   String virusDes, String virusName, boolean isVirusTrust, boolean isBoostTrust) {
        this.id = id;
        this.appName = appName;
        this.apkPath = apkPath;
        this.isInstall = isInstall;
        this.pkgName = pkgName;
        this.versionCode = versionCode;
        this.firstInstallTime = firstInstallTime;
        this.lastUpdateTime = lastUpdateTime;
        this.flags = flags;
        this.isAppLock = isAppLock;
        this.score = score;
        this.permissions = permissions;

        this.virusDes = virusDes;
        this.virusName = virusName;
        this.isVirusTrust = isVirusTrust;
        this.isBoostTrust = isBoostTrust;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public long getFirstInstallTime() {
        return firstInstallTime;
    }

    public void setPkgName(String pkgName) {
        this.pkgName = pkgName;
    }

    public String getApkPath() {
        return apkPath;
    }

    public Long getId() {
        return id;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof AppInfo)) return false;

        AppInfo appInfo = (AppInfo) o;

        // Compares package names only, so two records with different ids or versions but the same
        // package count as equal. Dereferences this record's pkgName, so it must be set before
        // comparing.
        return pkgName.equals(appInfo.pkgName);
    }

    @Override
    public int hashCode() {
        // A null package name hashes to 0; like equals it uses only pkgName, so hash-based sets
        // keep one entry per package.
        return pkgName != null ? pkgName.hashCode() : 0;
    }

    public boolean isAppLock() {
        return isAppLock;
    }

    public boolean isBoostTrust() {
        return isBoostTrust;
    }

    public boolean isInstall() {
        return isInstall;
    }

    public boolean isVirusTrust() {
        return isVirusTrust;
    }

    public long getLastUpdateTime() {
        return lastUpdateTime;
    }

    public String getPkgName() {
        return pkgName;
    }

    public int getScore() {
        return score;
    }

    public List<String> getPermissions() {
        return permissions;
    }

    public long getVersionCode() {
        return versionCode;
    }

    public String getVirusDes() {
        return virusDes;
    }

    public String getVirusName() {
        return virusName;
    }


    @Override
    public String toString() {
        // Lists every field except apkPath and permissions.
        return "AppInfo{" +
                "id=" + id +
                ", appName='" + appName + '\'' +
                ", isInstall=" + isInstall +
                ", pkgName='" + pkgName + '\'' +
                ", versionCode=" + versionCode +
                ", firstInstallTime=" + firstInstallTime +
                ", lastUpdateTime=" + lastUpdateTime +
                ", flags=" + flags +
                ", isAppLock=" + isAppLock +
                ", score=" + score +
                ", virusDes='" + virusDes + '\'' +
                ", virusName='" + virusName + '\'' +
                ", isVirusTrust=" + isVirusTrust +
                ", isBoostTrust=" + isBoostTrust +
                '}';
    }

    public void setInstall(boolean install) {
        isInstall = install;
    }

    public void setLastUpdateTime(long lastUpdateTime) {
        this.lastUpdateTime = lastUpdateTime;
    }

    public void setVersionCode(long versionCode) {
        this.versionCode = versionCode;
    }

    public void setFirstInstallTime(long firstInstallTime) {
        this.firstInstallTime = firstInstallTime;
    }

    public void setApkPath(String apkPath) {
        this.apkPath = apkPath;
    }

    public int getFlags() {
        return flags;
    }

    public void setFlags(int flags) {
        this.flags = flags;
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }



    /**
     * Leaves id and strings null, numbers zero and booleans false; fields are then filled through
     * setters or direct access.
     */
    public AppInfo() {
    }
}

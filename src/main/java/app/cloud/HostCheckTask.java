/*
 * Checks the scan server's health for the CHN region and switches the region to a fallback server
 * when the check fails. It then saves the owner's host URL under "host_url" and posts message 0
 * with 200. If anything throws, it posts message 0 with the owner's error code instead, which
 * TaskHandler routes to onError rather than onComplete.
 */
package app.cloud;

import app.cloud.scan.model.Region;
import app.common.SettingsStore;

public final class HostCheckTask implements Runnable {
    public final ScanManager owner;

    public HostCheckTask(ScanManager owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        try {
            // Only the CHN region is checked; every other region goes straight to saving the host
            // URL.
            if (ScanManager.getMode(owner) == Region.CHN) {
                HealthChecker checker = new HealthChecker(ScanManager.getContext(owner), owner.connectTimeout, owner.retries);
                String serverUrl = (String) ScanManager.getServerMap().get(ScanManager.getMode(owner));
                // "status" is appended directly, so the mapped server URL must end with a slash to
                // form a valid path.
                String fullUrl = serverUrl + "status";
                boolean health = checker.check(fullUrl);
                new StringBuilder().append((String) ScanManager.getServerMap().get(ScanManager.getMode(owner))).append(" server is health ").append(health);
                String newServerUrl = "https://sla-cn.cloudscan.example/";
                if (!health) {
                    // Overwriting the shared server map entry makes later lookups for this region
                    // return the fallback URL, not just this run.
                    ScanManager.getServerMap().put(ScanManager.getMode(owner), newServerUrl);
                    ScanManager.setServerUrl(owner, (String) ScanManager.getServerMap().get(ScanManager.getMode(owner)));
                    health =checker.check((String) ScanManager.getServerMap().get(ScanManager.getMode(owner)) + "status");
                    new StringBuilder().append((String) ScanManager.getServerMap().get(ScanManager.getMode(owner))).append(" server is health ").append(health);
                }
            }

            SettingsStore.save(ScanManager.getContext(owner), "host_url", ScanManager.getHostUrl(owner));

            // Code 200 is the value TaskHandler treats as success.
            ScanManager.post(owner,0, 200);
        } catch (Exception e) {
            ScanManager.post(owner,0, ScanManager.getErrorCode(owner,e));
        }
    }
}

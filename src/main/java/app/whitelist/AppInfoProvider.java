/*
 * Source of app records, returned as a list of AppInfo.
 */
package app.whitelist;

import e.j.manager.data.AppInfo;

import java.util.List;

public interface AppInfoProvider {

    List<AppInfo> getApps();

}

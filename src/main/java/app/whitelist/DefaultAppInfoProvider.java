/*
 * Supplies app records through AppInfoProvider by delegating to AppInfoManager.getUserApps, so it
 * returns the filtered database rows. getApps does not read the held context or the static
 * whitelist.
 */
package app.whitelist;

import android.content.Context;

import e.j.manager.data.AppInfo;
import app.manager.AppInfoManager;

import java.util.List;

public class DefaultAppInfoProvider implements AppInfoProvider {

    public Context context;
    public static final List<String> defaultWhitelist = new DefaultWhitelist();

    public DefaultAppInfoProvider(Context context) {
        this.context = context;
    }

    @Override
    public List<AppInfo> getApps() {
        return AppInfoManager.getUserApps();
    }
}

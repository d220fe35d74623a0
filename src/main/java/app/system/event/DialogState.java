/*
 * Records which reason closed the system dialogs: the home key, recent apps, or neither when both
 * fields are false.
 */
package app.system.event;

public class DialogState {

    public boolean homeKey, recentApps;

    public boolean getHomeKey() {
        return homeKey;
    }

    public void setRecentApps(boolean recentApps) {
        this.recentApps = recentApps;
    }

    public void setHomeKey(boolean homeKey) {
        this.homeKey = homeKey;
    }
}

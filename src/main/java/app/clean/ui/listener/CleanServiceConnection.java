/*
 * Binds CleanActivity to CleanService. On connect it stores the service, links the service's
 * destroy hook to cancelling the path timer, and then fills the activity's junk groups from cached
 * junk types, or starts a fresh clean scan when none are cached. On disconnect it destroys the
 * service and drops the reference.
 */
package app.clean.ui.listener;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.module.clean.mvp.model.JunkType;
import com.module.clean.service.CleanService;
import com.module.clean.ui.main.CleanActivity;

import app.core.AppHolder;
import app.boost.JunkTypeHolder;

import java.util.ArrayList;
import java.util.List;

public class CleanServiceConnection implements ServiceConnection {
    public final CleanActivity activity;

    public CleanServiceConnection(CleanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onServiceConnected(ComponentName component, IBinder binder) {
        // The binder is cast to the local binder type, so this works only for a service running in
        // the same process.
        CleanActivity.setCleanService(activity, ((CleanService.LocalBinder) binder).getService());
        CleanActivity.getCleanService(activity).setDestroyListener(() -> {
            CleanActivity.cancelPathTimerOf(activity);
        });

        if (CleanActivity.getCleanService(activity) != null) {
            ArrayList<JunkType> junkTypes = JunkTypeHolder.getInstance().getJunkTypes(true);
            // The types are fetched before this check; while a clean is running, nothing is shown
            // and no scan is started.
            if (activity.junkScanner.isCleaning())
                return;

            if (junkTypes != null) {
                // Cached types are read by fixed index: 4 goes to group 2, 5 to cache, 0 to
                // ignored and 3 to filtered, so the list must hold at least six entries.
                activity.onGroup2JunkFound(junkTypes.get(4).getJunks(), junkTypes.get(4).getSize());
                activity.onCacheJunkFound(junkTypes.get(5).getJunks(), junkTypes.get(5).getSize());
                activity.onIgnoredJunkFound(junkTypes.get(0).getJunks(), junkTypes.get(0).getSize());
                activity.onFilteredJunkFound(junkTypes.get(3).getJunks(), junkTypes.get(3).getSize());
            } else {
                List<String> whitelist = new ArrayList<>();
                // The whitelist passed to the scan holds only this app's own package name.
                whitelist.add(AppHolder.INSTANCE.getApplication().getPackageName());
                CleanActivity.getCleanService(activity).startClean(whitelist, CleanActivity.getJunkSelectListener(activity), CleanActivity.getChildListener(activity), CleanActivity.getGroupListener(activity));
            }

        }
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        //once service is disconnected destroy listener, clear states etc from here
        if (CleanActivity.getCleanService(activity) != null) {
            // The destroy listener is cleared after onDestroy runs, and the service reference is
            // dropped last.
            CleanActivity.getCleanService(activity).onDestroy();
            CleanActivity.getCleanService(activity).setDestroyListener(null);
            CleanActivity.setCleanService(activity, null);
        }
    }
}

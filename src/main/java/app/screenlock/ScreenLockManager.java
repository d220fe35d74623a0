/*
 * Wires system screen, home-key and battery helpers to the lock screen. A screen-off event starts
 * the lock screen activity, a home-key dismiss is forwarded to DismissHelper, and user-present and
 * screen-on events are only logged. The constructor creates the helpers but does not register
 * them, so startHelpers must be called before any callback arrives; stopHelpers undoes that
 * registration.
 */
package app.screenlock;

import android.content.Context;

import app.logging.AdsLogger;
import com.briveto.admodule.DismissHelper;
import com.briveto.screenmodule.BatteryHelper;
import com.briveto.screenmodule.HomeHelper;
import com.briveto.screenmodule.ScreenHelper;
import com.briveto.screenmodule.ScreenLockerActivity;

public class ScreenLockManager implements ScreenHelper.ScreenStateListener, HomeHelper.HomeKeyListener {

    public Context appContext;
    public static ScreenLockManager instance;
    public HomeHelper mHomeHelper;
    public ScreenHelper mScreenHelper;

    public BatteryHelper mBatteryHelper;

    /**
     * Lazily builds one shared instance with double-checked locking. The context passed on later
     * calls is ignored once the instance exists.
     */
    public static ScreenLockManager getInstance(Context context) {
        if (instance == null) {
            synchronized (ScreenLockManager.class) {
                if (instance == null) {
                    instance = new ScreenLockManager(context);
                }
            }
        }
        return instance;
    }

    @Override
    public void onUserPresent() {
        AdsLogger.log("screen", "onUserPresent");

    }

    @Override
    public void onScreenOff() {
        AdsLogger.log("screen", "onScreenOff");
        // Each screen-off launches the lock screen activity from the application context.
        ScreenLockerActivity.start(appContext);

    }

    @Override
    public void onDismiss() {
        DismissHelper.dismiss(appContext);
    }

    public ScreenLockManager(Context context) {
        // Keeping the application context stops this long-lived object from holding on to an
        // activity passed in as the context.
        this.appContext = context.getApplicationContext();
        mScreenHelper = new ScreenHelper(appContext);
        mHomeHelper = new HomeHelper(appContext);
        mBatteryHelper = new BatteryHelper(appContext);
    }

    /**
     * Each helper is null-checked before unregistering; this method only undoes what startHelpers
     * registered.
     */
    public void stopHelpers() {
        if (mScreenHelper != null) {
            mScreenHelper.unregister();
        }
        if (mHomeHelper != null) {
            mHomeHelper.unregister();
        }
        if (mBatteryHelper != null) {
            mBatteryHelper.unregister();
        }
    }

    public void startHelpers() {
        if (mScreenHelper != null) {
            mScreenHelper.register(this);
        }
        if (mHomeHelper != null) {
            mHomeHelper.register(this);
        }
        if (mBatteryHelper != null) {
            // The battery helper is registered without a listener, unlike the screen and home
            // helpers, which report back to this manager.
            mBatteryHelper.register();
        }
    }

    @Override
    public void onScreenOn() {
        AdsLogger.log("screen", "onScreenOn");

    }
}

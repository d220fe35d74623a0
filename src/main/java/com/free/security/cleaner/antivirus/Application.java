/*
 * onCreate runs the whole start-up in order, registers a lifecycle counter, and finally subscribes
 * the application to EventBus; from then on, ScanFlag events start or stop the real-time service.
 * The started-screen count lives on the instance and can be read from anywhere through
 * isForeground. loadInterstitialAd is separate and runs only when called.
 */
package com.free.security.cleaner.antivirus;

import android.app.Activity;
import android.os.Bundle;

import com.briveto.base.BaseApplication;
import com.free.security.cleaner.antivirus.background.MainService;
import com.free.security.cleaner.antivirus.background.RealTimeScanService;
import com.module.applockmodule.service.LockService;

import org.greenrobot.eventbus.Subscribe;
import org.litepal.LitePal;

import ad.mediation.InterstitialAdFactory;
import ads.listener.AdAdapter;
import app.util.SharedStore;
import app.core.AppHolder;
import app.language.LanguageManager;
import app.module.ModuleRegistry;
import app.sdk.AppInitializer;
import app.sdk.PromotionTask;
import app.screenlock.ScreenLockManager;
import app.startup.AppInitTask;
import hotword.HotWordManager;
import app.util.EventBusUtils;
import app.util2.PrefsHelper;
import app.virus.model.ScanFlag;
import browser.safe.ui.HotWordResultReceiver;

import io.reactivex.disposables.CompositeDisposable;

/**
 * The app process. It keeps the context for the rest of the code, runs the registered startup
 * modules, starts the hot words, applies the chosen language, starts the lock-screen helpers, asks
 * the server for its config, update and ad units, tracks whether any screen of the app is in front, and
 * starts the background services (real-time protection while its switch is on).
 */
public class Application extends BaseApplication {

    public int startedActivities;
    public AdAdapter interstitialAd;
    public CompositeDisposable dataStore = new CompositeDisposable();

    public static CompositeDisposable getDataStore(Application application) {
        return application.dataStore;
    }

    /**
     * Example: opening screen A gives 1, and opening B over it gives 2. When A stops the count is
     * 1, so the app is still in front; when B stops too the count is 0 and this returns false.
     */
    public static boolean isForeground() {
        return ((Application) getAppContext()).startedActivities > 0;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        AppHolder.INSTANCE.setApplication(this);
        LitePal.initialize(this);
        // The lock service starts only if the saved app_lock_state flag is true; with no saved
        // value, the default of false leaves it off.
        if (SharedStore.getInstance(this).getBoolean("app_lock_state", false)) {
            LockService.start(this);
        }
        // The initializer's class name is added before initialize, so it is among the modules that
        // call runs.
        ModuleRegistry.getInstance().addClassName(AppInitializer.class.getName());
        ModuleRegistry.getInstance().initialize(this);
        // The hot words ask for the device's region, before the saved language replaces the locale.
        HotWordManager.getInstance().init(this);
        new LanguageManager().applyLocale(this);
        EventBusUtils.register(new HotWordResultReceiver(this));
        ScreenLockManager.getInstance(this).startHelpers();
        // Registered during onCreate, before any activity starts, so the count begins at zero and
        // sees every start.
        registerActivityLifecycleCallbacks(new ForegroundCallbacks());
        PromotionTask promotionTask = new PromotionTask();
        promotionTask.requestConfig();
        promotionTask.requestUpdate();
        promotionTask.requestAdList();
        MainService.start(this);
        // Real-time protection starts only when its saved switch is on, while MainService always
        // starts.
        if (PrefsHelper.isRealTimeScanStart(this, false)) {
            RealTimeScanService.start(this);
        }
        // Registered last. EventBus requires at least one @Subscribe method on the class, which
        // onEvent provides, or it throws.
        EventBusUtils.register(this);
    }

    /**
     * The real-time protection switch: its service runs while it is on.
     */
    @Subscribe
    public void onEvent(ScanFlag flag) {
        if (flag.isEnabled()) {
            RealTimeScanService.start(this);
        } else {
            RealTimeScanService.stop(this);
        }
    }

    /**
     * The exit interstitial that FinishActivity shows; AppInitTask closes that screen once the ad
     * is dismissed.
     */
    public void loadInterstitialAd() {
        // Any earlier ad is destroyed before the field is replaced, so only one exit interstitial
        // is live at a time.
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        interstitialAd = InterstitialAdFactory.create(this, R.array.inter_exit_ids);
        interstitialAd.setListener(new AppInitTask(this));
        interstitialAd.loadAd();
    }

    /**
     * Counts the started screens, so the app is in front while at least one is started.
     */
    public class ForegroundCallbacks implements ActivityLifecycleCallbacks {

        @Override
        public void onActivityStarted(Activity activity) {
            startedActivities++;
        }

        @Override
        public void onActivityStopped(Activity activity) {
            startedActivities--;
        }

        /**
         * Only starts and stops change the count; the other callbacks do nothing.
         */
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }
    }
}

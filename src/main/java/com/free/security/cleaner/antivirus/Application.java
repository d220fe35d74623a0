package com.free.security.cleaner.antivirus;

import android.app.Activity;
import android.os.Bundle;

import com.briveto.base.BaseApplication;
import com.module.applockmodule.service.LockService;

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
import browser.safe.ui.HotWordResultReceiver;

import io.reactivex.disposables.CompositeDisposable;

/**
 * The app process. It keeps the context for the rest of the code, runs the registered startup
 * modules, applies the chosen language, starts the hot words and the lock-screen helpers, asks the
 * server for its config, update and ad units, and tracks whether any screen of the app is in front.
 */
public class Application extends BaseApplication {

    public int startedActivities;
    public AdAdapter interstitialAd;
    public CompositeDisposable dataStore = new CompositeDisposable();

    public static CompositeDisposable getDataStore(Application application) {
        return application.dataStore;
    }

    public static boolean isForeground() {
        return ((Application) getAppContext()).startedActivities > 0;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        AppHolder.INSTANCE.setApplication(this);
        LitePal.initialize(this);
        if (SharedStore.getInstance(this).getBoolean("app_lock_state", false)) {
            LockService.start(this);
        }
        ModuleRegistry.getInstance().addClassName(AppInitializer.class.getName());
        ModuleRegistry.getInstance().initialize(this);
        new LanguageManager().applyLocale(this);
        HotWordManager.getInstance().init(this);
        EventBusUtils.register(new HotWordResultReceiver(this));
        ScreenLockManager.getInstance(this).startHelpers();
        registerActivityLifecycleCallbacks(new ForegroundCallbacks());
        PromotionTask promotionTask = new PromotionTask();
        promotionTask.requestConfig();
        promotionTask.requestUpdate();
        promotionTask.requestAdList();
    }

    /**
     * The exit interstitial that FinishActivity shows; AppInitTask closes that screen once the ad
     * is dismissed.
     */
    public void loadInterstitialAd() {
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

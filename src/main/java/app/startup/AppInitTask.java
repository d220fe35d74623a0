package app.startup;

import android.annotation.SuppressLint;

import com.free.security.cleaner.antivirus.Application;

import common.ads.listener.AdStateListener;

import java.util.concurrent.TimeUnit;

import l.a.l_2;

/**
 * Only onDismissed does anything. The loaded, clicked, shown and failed callbacks are no-ops.
 */
public class AppInitTask implements AdStateListener {

    public final Application application;

    public AppInitTask(Application application) {
        this.application = application;
    }

    @Override
    public void onAdLoaded() {

    }

    /**
     * The subscription is handed to the application's data store rather than kept here, so the
     * return value goes unused.
     */
    @SuppressLint("CheckResult")
    @Override
    public void onDismissed() {
        // 延迟 1 秒后通知 FinishActivity
        Application.getDataStore(application).b(
                l_2.a("")
                        .a(1L, TimeUnit.SECONDS)
                        .a(new FinishConsumer(this)));
    }

    @Override
    public void onClicked() {

    }

    @Override
    public void onShown() {

    }

    @Override
    public void onFailed() {

    }
}

/*
 * Ad listener on which only dismissal does anything. One second after onDismissed, a
 * FinishConsumer calls FinishActivity.onAdDismissed; the delayed subscription's Disposable is
 * passed to the application's data store through add.
 */
package app.startup;

import android.annotation.SuppressLint;

import com.free.security.cleaner.antivirus.Application;

import ads.listener.AdListener2;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;

public class AppInitTask implements AdListener2 {

    public final Application application;

    public AppInitTask(Application application) {
        this.application = application;
    }

    @Override
    public void onAdLoaded() {

    }

    /**
     * delay uses RxJava's computation scheduler by default, so FinishConsumer runs on a background
     * thread.
     */
    @SuppressLint("CheckResult")
    @Override
    public void onDismissed() {
        // 延迟 1 秒后通知 FinishActivity
        Application.getDataStore(application).add(
                Observable.just("")
                        .delay(1L, TimeUnit.SECONDS)
                        .subscribe(new FinishConsumer(this)));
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

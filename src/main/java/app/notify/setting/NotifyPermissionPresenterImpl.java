/*
 * Drives a polling timer for the permission screen. startTimer emits a tick at once and then every
 * 2000 ms on the computation scheduler, and calls view.onTick() on the main thread for each tick.
 * Ticks the main thread cannot take yet are dropped rather than queued. stopTimer clears all
 * subscriptions and then tells the view it stopped.
 */
package app.notify.setting;

import androidx.annotation.NonNull;
import androidx.core.util.Preconditions;

import app.notify.core.NotifyRepository;
import app.framework.common.mvp.base.ActivityBase;

import java.util.concurrent.TimeUnit;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

public class NotifyPermissionPresenterImpl extends ActivityBase<NotifyPermissionView>
        implements NotifyPermissionPresenter {

    @NonNull
    public final NotifyRepository appRepository;
    @NonNull
    public CompositeDisposable disposables;

    public NotifyPermissionPresenterImpl(@NonNull NotifyRepository appRepository, @NonNull NotifyPermissionView view) {
        super();
        this.appRepository = Preconditions.checkNotNull(appRepository);
        this.view = Preconditions.checkNotNull(view);
        this.disposables = new CompositeDisposable();
    }

    public void restartTimer() {
        startTimer();
    }

    public void stopTimer() {
        disposables.clear();
        view.onStopped();
    }

    public final void startTimer() {
        // The subscription goes into disposables so stopTimer can cancel it; errors are routed to
        // NotifyPermissionTimerErrorConsumer.
        disposables.add(
                Flowable
                        .interval(0L, 2000L, TimeUnit.MILLISECONDS)
                        .onBackpressureDrop()
                        .subscribeOn(Schedulers.computation())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(tick -> view.onTick(),
                                new NotifyPermissionTimerErrorConsumer(this)));
    }
}

package app.notify.setting;

import androidx.annotation.NonNull;
import androidx.core.util.Preconditions;

import app.notify.core.NotifyRepository;
import app.mvp.ActivityBase;

import java.util.concurrent.TimeUnit;

public class NotifyPermissionPresenterImpl extends ActivityBase<NotifyPermissionView>
        implements NotifyPermissionPresenter {

    @NonNull
    public final NotifyRepository appRepository;
    @NonNull
    public l.a.b.a_2 disposables;

    public NotifyPermissionPresenterImpl(@NonNull NotifyRepository appRepository, @NonNull NotifyPermissionView view) {
        super();
        this.appRepository = Preconditions.checkNotNull(appRepository);
        this.view = Preconditions.checkNotNull(view);
        this.disposables = new l.a.b.a_2();
    }

    public void restartTimer() {
        startTimer();
    }

    /**
     * The view receives onStopped on every call, even when no timer is running.
     */
    public void stopTimer() {
        disposables.c();
        view.onStopped();
    }

    /**
     * Each tick calls view.onTick and ignores the tick value; errors go to a consumer that ignores
     * them.
     */
    public final void startTimer() {
        disposables.b(
                l.a.e_2
                        .a(0L, 2000L, TimeUnit.MILLISECONDS)
                        .c()
                        .b(l.a.h.b_2.a())
                        .a(l.a.a.b.b_2.a())
                        .a(tick -> view.onTick(),
                                new NotifyPermissionTimerErrorConsumer(this)));
    }
}

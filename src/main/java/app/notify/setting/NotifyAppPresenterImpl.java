/*
 * Presenter for the notification app settings screen. Construction checks the repository and view
 * for null, seeds the repository with the messaging package list and creates the disposable
 * container. refreshAll syncs the view with the repository: it turns the feature off when usage
 * access is missing, updates the open-allowed flag, switch and mask, then reloads the app list.
 * Per-app toggles and the master switch write straight to the repository, and onDestroy cancels
 * running loads.
 */
package app.notify.setting;

import androidx.annotation.NonNull;
import androidx.core.util.Preconditions;

import app.notify.PackageUtils;
import app.notify.core.NotifyRepository;
import app.evlera.model.AppStatus;
import app.framework.common.mvp.base.ActivityBase;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subscribers.DisposableSubscriber;

public class NotifyAppPresenterImpl extends ActivityBase<NotifyAppView>
        implements NotifyAppPresenter {

    @NonNull
    public final NotifyRepository appRepository;
    @NonNull
    public CompositeDisposable disposables;

    public NotifyAppPresenterImpl(@NonNull NotifyRepository appRepository, @NonNull NotifyAppView view) {
        super();
        this.appRepository = Preconditions.checkNotNull(appRepository);
        this.view = Preconditions.checkNotNull(view);
        if (this.appRepository != null) {
            appRepository.initNotifyApps(PackageUtils.getMessagingPackages());
        }
        disposables = new CompositeDisposable();
    }

    public void refreshAll() {
        // Without usage access the started flag is cleared first, so updateSwitchState below reads
        // the feature as off and shows the mask.
        if (!appRepository.hasUsageAccess()) {
            appRepository.setStarted(false);
        }
        view.setOpenAllowed(appRepository.hasUsageAccess());
        updateSwitchState();
        loadApps();
    }

    public void onDestroy() {
        // clear() disposes running subscriptions but keeps the container usable, so loadApps can
        // still add new ones afterwards.
        disposables.clear();
    }

    public boolean isNotifyEnabled() {
        return appRepository.isStarted();
    }

    public void updateSwitchState() {
        view.setSwitchChecked(appRepository.isStarted());
        // The mask is visible exactly when the feature is not started, mirroring an unchecked
        // switch.
        view.setMaskVisible(!appRepository.isStarted());
    }

    public void setNotifyEnabled(boolean enabled) {
        appRepository.setStarted(enabled);
    }

    public void enableApp(String packageName) {
        appRepository.addApp(packageName);
    }

    public void disableApp(String packageName) {
        appRepository.removeApp(packageName);
    }

    /**
     * Shows the loading state, then streams installed apps from the repository on the computation
     * scheduler and delivers them on the main thread to a NotifyAppLoadObserver. The observer
     * fills two fresh lists and shows them once the stream ends. The subscriber is kept in
     * disposables so onDestroy can cancel it.
     */
    public final void loadApps() {
        view.setLoading(true);
        final List<AppStatus> enabledApps = new ArrayList<>();
        final List<AppStatus> disabledApps = new ArrayList<>();

        final CompositeDisposable ds = disposables;
        Flowable<AppStatus> observable =
                appRepository
                        .observeInstalledApps()
                        .subscribeOn(Schedulers.computation())
                        .observeOn(AndroidSchedulers.mainThread());
        DisposableSubscriber<AppStatus> subscriber = new NotifyAppLoadObserver(this, enabledApps, disabledApps);
        observable.subscribe(subscriber);
        ds.add((Disposable) subscriber);
    }

    /**
     * These four static accessors all return the same view; NotifyAppLoadObserver uses them to
     * reach it.
     */
    public static NotifyAppView getViewForError(NotifyAppPresenterImpl presenter) {
        return presenter.view;
    }

    public static NotifyAppView getViewForEnabled(NotifyAppPresenterImpl presenter) {
        return presenter.view;
    }

    public static NotifyAppView getViewForComplete(NotifyAppPresenterImpl presenter) {
        return presenter.view;
    }

    public static NotifyAppView getViewForDisabled(NotifyAppPresenterImpl presenter) {
        return presenter.view;
    }
}

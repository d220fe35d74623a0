/*
 * Presenter for the notification screen that forwards view events to NotifyRepository and pushes
 * results to NotifyView. Lifecycle calls drive housekeeping: resuming drops messages from
 * uninstalled packages, and pausing clears the held subscriptions. Most other methods delegate
 * directly to the repository.
 */
package app.notify.core;

import androidx.annotation.NonNull;

import app.evlera.model.MessageItem;
import com.google.gson.internal.$Gson$Preconditions;
import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

public class NotifyPresenter implements EvleRaContract {

    @NonNull
    public final NotifyRepository repository;

    @NonNull
    public final NotifyView view;

    @NonNull
    public CompositeDisposable disposables;

    /**
     * checkNotNull throws NullPointerException on a null repository or view, so construction fails
     * at once instead of at first use.
     */
    public NotifyPresenter(@NonNull NotifyRepository repository, @NonNull NotifyView view) {
        this.repository = $Gson$Preconditions.checkNotNull(repository);
        this.view = $Gson$Preconditions.checkNotNull(view);
        this.disposables = new CompositeDisposable();
    }
    @Override
    public void onResume() {
        dropUninstalledMessages();
    }

    @Override
    public void onPause() {
        // clear disposes the current subscriptions but leaves the container usable, so
        // subscriptions can be added to it again after a later resume.
        disposables.clear();
    }

    @Override
    public void updateView() {
        int count = repository.getMessageCount();
        if (count != 0) {
            view.hideView();
        } else {
            view.refresh();
        }
    }

    @Override
    public List<String> getRecentAppNames() {
        // Asks for at most seven distinct package names, taken from the newest messages first.
        return repository.getRecentPackages(7);
    }

    public final void dropUninstalledMessages() {
        repository.removeUninstalledMessages();
    }

    @Override
    public void dismissMessage(MessageItem item) {
        repository.addMessage(item);
        view.showCount(1);
    }

    @Override
    public void dismissApp(String appName) {
        // The package's messages are removed first, then the package leaves the stored app list;
        // each step is its own load and save.
        repository.removeMessagesForPackage(appName);
        repository.removeApp(appName);
    }

    @Override
    public int getUnreadCount() {
        return repository.getMessageCount();
    }

    @Override
    public boolean isStarted() {
        return repository.isStarted();
    }

    @Override
    public void setStarted(boolean isOn) {
        repository.setStarted(isOn);
    }

    @Override
    public void removeUninstalledApps() {
        repository.removeUninstalledMessages();
    }

    @Override
    public boolean isAppSafe(String pkg) {
        return repository.shouldNotify(pkg);
    }
}

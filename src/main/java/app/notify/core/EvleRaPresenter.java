package app.notify.core;

import androidx.annotation.NonNull;

import com.google.gson.internal.$Gson$Preconditions;
import io.reactivex.disposables.CompositeDisposable;
import app.evlera.model.MessageItem;

import java.util.List;

/**
 * Passes screen actions to the repository and chooses between the empty view state and the message
 * view state.
 */
public class EvleRaPresenter implements EvleRaContract
{
    @NonNull
    public final NotifyRepository manager;
    @NonNull
    public final NotifyView view;
    @NonNull
    public CompositeDisposable disposables;

    public EvleRaPresenter(@NonNull NotifyRepository notifyRepository, @NonNull NotifyView notifyView)
    {
        // Throws at construction if either dependency is null, so both fields are never null
        // afterwards.
        this.manager = $Gson$Preconditions.checkNotNull(notifyRepository);
        this.view = $Gson$Preconditions.checkNotNull(notifyView);
        disposables = new CompositeDisposable();
    }

    @Override
    public void onResume()
    {
        // Each resume drops messages, and their watched entries, for packages that are no longer
        // installed.
        cleanUpApps();
    }

    @Override
    public void onPause()
    {
        disposables.clear();
    }

    @Override
    public int getUnreadCount()
    {
        return manager.getMessageCount();
    }

    @Override
    public boolean isStarted() {
        return manager.isStarted();
    }

    @Override
    public void removeUninstalledApps()
    {
        manager.removeUninstalledMessages();
    }

    @Override
    public List<String> getRecentAppNames()
    {
        // Returns up to 7 distinct packages.
        return manager.getRecentPackages(7);
    }

    @Override
    public void updateView()
    {
        // The state is chosen from the stored message count, not from the unread counter.
        if (manager.getMessageCount() != 0)
        {
            view.showMessageState();
        }
        else
        {
            view.showEmptyState();
        }
    }

    public final void cleanUpApps()
    {
        manager.removeUninstalledMessages();
    }

    @Override
    public void dismissApp(String pkgName) {
        manager.removeMessagesForPackage(pkgName);
        manager.removeApp(pkgName);
    }

    @Override
    public boolean isAppSafe(String s) {
        return manager.shouldNotify(s);
    }

    @Override
    public void setStarted(boolean started) {
        manager.setStarted(started);
    }

    @Override
    public void dismissMessage(MessageItem message) {
        manager.addMessage(message);
        view.showCount(2);
    }
}

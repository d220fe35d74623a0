package app.notify.core;

import app.evlera.model.MessageItem;

import java.util.List;

/**
 * The actions the screen calls on its presenter; EvleRaPresenter implements them.
 */
public interface EvleRaContract
{
    void onResume();

    void dismissMessage(MessageItem mItem);

    void dismissApp(String s);

    void setStarted(boolean b);

    void onPause();

    boolean isAppSafe(String s);

    int getUnreadCount();

    boolean isStarted();

    void removeUninstalledApps();

    List<String> getRecentAppNames();

    void updateView();
}

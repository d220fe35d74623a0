package app.notify.core;

/**
 * Callbacks the presenter uses to update the screen.
 */
public interface NotifyView
{
    void hideView();

    void showCount(int count);

    void showEmptyState();

    void showMessageState();

    void refresh();
}

package app.shortcut.api.callback;

/**
 * Marks a screen that can add a home-screen shortcut; the shortcut work itself is in
 * app.browser.util.ShortcutHelper.
 */
public interface ShortcutCallback {
}

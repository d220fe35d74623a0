package app.lib.base.lock.mvp.event;

/**
 * Asks the home to let the user change the app-lock password.
 */
public class PassChangeEvent {
}

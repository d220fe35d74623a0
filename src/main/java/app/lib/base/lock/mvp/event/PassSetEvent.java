package app.lib.base.lock.mvp.event;

/**
 * Posted once the app-lock password has been set for the first time.
 */
public class PassSetEvent {
}

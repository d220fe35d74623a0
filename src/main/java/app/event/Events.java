package app.event;

/**
 * Names of the string events posted on the event bus.
 */
public class Events {

    /** Posted when the locked-apps list closes, so the first-use app picker under it closes too. */
    public static final String finishUnlockMainEvent = "finishUnlockMainEvent";
}

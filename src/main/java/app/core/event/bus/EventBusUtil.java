package app.core.event.bus;

import org.greenrobot.eventbus.EventBus;

/**
 * Static pass-throughs so callers never call EventBus directly.
 */
public class EventBusUtil {

    public static void register(Object subscriber) {
        EventBus.getDefault().register(subscriber);
    }

    public static void unregister(Object subscriber) {
        EventBus.getDefault().unregister(subscriber);
    }
}

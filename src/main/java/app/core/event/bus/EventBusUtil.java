package app.core.event.bus;

import q.c.a.e_2;

/**
 * Static pass-throughs so callers never call e_2 directly.
 */
public class EventBusUtil {

    public static void register(Object subscriber) {
        e_2.a().b(subscriber);
    }

    public static void unregister(Object subscriber) {
        e_2.a().c(subscriber);
    }
}

package app.module;

import q.c.a.e_2;

public class EventBusHelper {

    public static EventBusHelper instance;

    public static EventBusHelper getInstance() {
        if (instance == null) {
            synchronized (EventBusHelper.class) {
                if (instance == null) {
                    instance = new EventBusHelper();
                }
            }
        }
        return instance;
    }

    /**
     * bus register subscriber
     *
     * @param subscriber event subscriber
     */
    public void register(Object subscriber) {
        e_2.a().a(subscriber);
    }

    /**
     * bus unregister object
     *
     * @param unregister unregister object
     */
    public void unregister(Object unregister) {
        e_2.a().c(unregister);
    }

    /**
     * post bus event
     *
     * @param post event data
     */
    public void post(Object post) {
        try {
            // Any Throwable from posting is swallowed, so callers get no signal that delivery
            // failed.
            e_2.a().b(post);
        }catch (Throwable throwable){}
    }

}

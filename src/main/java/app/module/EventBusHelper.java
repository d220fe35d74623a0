package app.module;

import org.greenrobot.eventbus.EventBus;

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
        EventBus.getDefault().register(subscriber);
    }

    /**
     * bus unregister object
     *
     * @param unregister unregister object
     */
    public void unregister(Object unregister) {
        EventBus.getDefault().unregister(unregister);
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
            EventBus.getDefault().post(post);
        }catch (Throwable throwable){}
    }

}

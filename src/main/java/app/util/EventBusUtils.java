package app.util;

import org.greenrobot.eventbus.EventBus;

/**
 *
 * EventBus管理类
 */
public class EventBusUtils {

    /**
     * 获取EventBus
     * @return                              eventBus实例
     */
    public static EventBus getEventBus(){
        // Every method calls EventBus.getDefault() instead of keeping a field, so all callers share whatever it
        // returns.
        return EventBus.getDefault();
    }

    /**
     * 注册
     * @param subscriber                    订阅者
     */
    public static void register(Object subscriber){
        EventBus.getDefault().register(subscriber);
    }

    /**
     * 取消注册
     * @param subscriber                    订阅者
     */
    public static void unregister(Object subscriber){
        EventBus.getDefault().unregister(subscriber);
    }

    /**
     * 新事件
     * @param event                         事件
     */
    public static void post(Object event){
        EventBus.getDefault().post(event);
    }

}

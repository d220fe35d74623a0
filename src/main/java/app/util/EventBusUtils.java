package app.util;

import q.c.a.e_2;

/**
 *
 * EventBus管理类
 */
public class EventBusUtils {

    /**
     * 获取EventBus
     * @return                              eventBus实例
     */
    public static e_2 getEventBus(){
        // Every method calls e_2.a() instead of keeping a field, so all callers share whatever it
        // returns.
        return e_2.a();
    }

    /**
     * 注册
     * @param subscriber                    订阅者
     */
    public static void register(Object subscriber){
        e_2.a().b(subscriber);
    }

    /**
     * 取消注册
     * @param subscriber                    订阅者
     */
    public static void unregister(Object subscriber){
        e_2.a().c(subscriber);
    }

    /**
     * 新事件
     * @param event                         事件
     */
    public static void post(Object event){
        e_2.a().a(event);
    }

}

package app.util;

import android.os.Handler;
import android.os.Message;

import java.lang.ref.WeakReference;

/**
 * A Handler that passes each message to a MessageCallback held only through a weak reference, so
 * the handler does not keep the callback alive.
 */
public class WeakHandler extends Handler{

    public WeakReference<MessageCallback> callbackRef;

    public WeakHandler(MessageCallback callback){
        callbackRef = new WeakReference<MessageCallback>(callback);
    }

    @Override
    public void handleMessage(Message msg) {
        // Once the callback has been garbage collected, incoming messages are dropped without
        // notice.
        if (callbackRef != null && callbackRef.get() != null) {
            callbackRef.get().onMessage(msg);
        }
    }
}

package app.util;

import android.os.Message;

/**
 * 消息回调
 */
public
interface MessageCallback {
    /**
     * 消息回调
     * @param message 消息
     */
    void onMessage(Message message);
}

/*
 * Routes each message by its what code to a static ScanManager callback. Because the Looper is
 * passed in at construction, the callbacks run on that looper's thread. Codes without a branch,
 * such as 6, are dropped silently.
 */
package app.cloud;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.List;

// Forwards events posted by the worker tasks to the manager on the looper's thread.
public final class TaskHandler extends Handler {
    public final ScanManager owner;

    public TaskHandler(ScanManager owner, Looper looper) {
        super(looper);
        this.owner = owner;
    }

    @Override
    public final void handleMessage(Message message) {
        if (message.what == 0) {
            // The object must be an Integer; a null would throw on unboxing here.
            int code = (Integer)message.obj;
            int responseCode = code;
            if (responseCode == 200) {
                ScanManager.onComplete(owner);
            } else {
                ScanManager.onError(owner, responseCode);
            }
        } else if (message.what == 3) {
            // The object must be a ScanItem, whose name, path and type are passed on separately.
            ScanManager.onItem(owner, ((ScanManager.ScanItem) message.obj).getName(), ((ScanManager.ScanItem) message.obj).getPath(),((ScanManager.ScanItem) message.obj).getType());
        } else if (message.what == 7) {
            ScanManager.onFinish(owner);
        } else if (message.what == 1) {
            ScanManager.onStart(owner);
        } else if (message.what == 2) {
            // For code 2 the object is the scan target that QueryTask posts.
            ScanManager.onResults(owner, (List)message.obj);
        } else if (message.what == 4) {
            ScanManager.onProgress(owner, (Integer)message.obj);
        } else if (message.what == 5) {
            // For code 5 the object is the threat record list from a query.
            ScanManager.onBatch(owner, (List)message.obj);
        }
    }
}

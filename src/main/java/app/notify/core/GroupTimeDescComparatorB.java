/*
 * Descending time order for message groups: the later time sorts first, and equal times return 0
 * and keep their input order. Comparing rather than subtracting means large long times cannot
 * overflow.
 */
package app.notify.core;

import app.evlera.model.MessageItem;

import java.util.Comparator;

public class GroupTimeDescComparatorB implements Comparator<MessageItem> {
    public final MessageGroupEmitterAlt emitter;
    public GroupTimeDescComparatorB(MessageGroupEmitterAlt emitter) {
        this.emitter = emitter;
    }

    @Override
    public int compare(MessageItem o1, MessageItem o2) {
        if (o1.getTime() < o2.getTime()) {
            return 1;
        } else if (o1.getTime() > o2.getTime()) {
            return -1;
        }
        return 0;
    }
}

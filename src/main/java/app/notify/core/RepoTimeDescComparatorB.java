/*
 * Newest-first comparator on message time: it returns -1 when the first is later, 1 when it is
 * earlier, and 0 when the times match. Comparing explicitly avoids overflow from narrowing a long
 * difference to int.
 */
package app.notify.core;

import app.evlera.model.MessageItem;

import java.util.Comparator;

public class RepoTimeDescComparatorB implements Comparator<MessageItem> {
    public final EvleRaManager repository;

    public RepoTimeDescComparatorB(EvleRaManager repository) {
        this.repository = repository;
    }

    @Override
    public int compare(MessageItem o1, MessageItem o2) {
        if (o1.getTime() < o2.getTime()) {
            return 1;
        } else if (o1.getTime() > o2.getTime()) {
            return -1;
        } else {
            return 0;
        }
    }
}

/*
 * Starts one batch of queued change animations. Each ChangeInfo goes to
 * CustomItemAnimator.animateChangeImpl, and then the batch is emptied and dropped from the
 * animator's pendingChanges collection of batches.
 */
package app.clean.scan;

import java.util.ArrayList;
import java.util.Iterator;

public class PendingChangesRunnable implements Runnable {
    public final CustomItemAnimator itemAnimator;
    public final ArrayList pendingChanges;

    public PendingChangesRunnable(CustomItemAnimator itemAnimatorTemp, ArrayList pendingChangesTemp) {
        itemAnimator = itemAnimatorTemp;
        pendingChanges = pendingChangesTemp;
    }

    public void run() {
        Iterator changeItr = pendingChanges.iterator();

        while (changeItr.hasNext()) {
            CustomItemAnimator.ChangeInfo changeInfo = (CustomItemAnimator.ChangeInfo) changeItr.next();
            itemAnimator.animateChangeImpl(changeInfo);
        }
        // Clearing waits until iteration ends, since modifying the list mid-loop would throw
        // ConcurrentModificationException.
        pendingChanges.clear();
        itemAnimator.pendingChanges.remove(pendingChanges);
    }
}

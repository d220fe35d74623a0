/*
 * Starts one batch of queued add animations. Each holder in the batch is handed to
 * CustomItemAnimator.animateAddImpl. The batch is then emptied and removed from the animator's
 * pendingAdds collection of batches.
 */
package app.clean.scan;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Iterator;

public class PendingAddsRunnable implements Runnable {

    public final CustomItemAnimator itemAnimator;
    public final ArrayList pendingAdds;

    public PendingAddsRunnable(CustomItemAnimator itemAnimatorTemp, ArrayList pendingAddsTemp) {
        itemAnimator = itemAnimatorTemp;
        pendingAdds = pendingAddsTemp;
    }

    @Override
    public void run() {
        Iterator<RecyclerView.ViewHolder> addItr = pendingAdds.iterator();
        RecyclerView.ViewHolder holder;

        while (addItr.hasNext()) {
            holder = addItr.next();
            itemAnimator.animateAddImpl(holder);
        }

        // The batch is emptied only after the loop, because clearing an ArrayList while iterating
        // it would throw ConcurrentModificationException.
        pendingAdds.clear();
        itemAnimator.pendingAdds.remove(pendingAdds);
    }
}

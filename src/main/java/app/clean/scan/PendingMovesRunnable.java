/*
 * Starts one batch of queued move animations. Each MoveInfo's holder and from/to coordinates go to
 * CustomItemAnimator.animateMoveImpl. The batch is then emptied and dropped from the animator's
 * pendingMoves collection of batches.
 */
package app.clean.scan;

import java.util.ArrayList;
import java.util.Iterator;

public class PendingMovesRunnable implements Runnable {
    public final CustomItemAnimator itemAnimator;
    public final ArrayList pendingMoves;

    public PendingMovesRunnable(CustomItemAnimator itemAnimatorTemp, ArrayList pendingMovesTemp) {
        itemAnimator = itemAnimatorTemp;
        pendingMoves = pendingMovesTemp;
    }

    public void run() {
        Iterator moveItr = pendingMoves.iterator();
        while (moveItr.hasNext()) {
            CustomItemAnimator.MoveInfo moveInfo = (CustomItemAnimator.MoveInfo) moveItr.next();
            itemAnimator.animateMoveImpl(moveInfo.holder, moveInfo.fromX, moveInfo.fromY, moveInfo.toX, moveInfo.toY);
        }

        // Clearing waits until iteration ends, since modifying the list mid-loop would throw
        // ConcurrentModificationException.
        pendingMoves.clear();
        itemAnimator.pendingMoves.remove(pendingMoves);
    }
}

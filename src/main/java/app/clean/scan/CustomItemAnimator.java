/*
 * During a layout, RecyclerView calls animateRemove, animateAdd, animateMove and animateChange.
 * Each of these ends the holder's running animation and stages it; RecyclerView then calls
 * runPendingAnimations. Moves, changes and additions pass from a staged list to a pending batch to
 * a running list; removals skip the pending step. endAnimation can pull a holder out at any stage,
 * snapping its view to the end state and dispatching its finish. isRunning stays true while any of
 * the eleven lists holds something.
 */
package app.clean.scan;

import android.view.View;
import android.view.ViewPropertyAnimator;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import java.util.ArrayList;
import java.util.List;

/**
 * Animates list rows with the view's own ViewPropertyAnimator: removed rows fade out, the rows
 * below slide up, new rows fade in and changed rows cross-fade. A pass runs its removals at once,
 * then its moves and changes, then its additions. The staged lists collect one pass; the pending
 * lists hold the batches whose start is scheduled.
 */
public class CustomItemAnimator extends SimpleItemAnimator {

    /**
     * A staged or pending move; fromX and fromY already include the translation the view had when
     * the move was recorded.
     */
    public static class MoveInfo {
        public RecyclerView.ViewHolder holder;
        public int fromX, fromY, toX, toY;

        public MoveInfo(RecyclerView.ViewHolder holder, int fromX, int fromY, int toX, int toY) {
            this.holder = holder;
            this.fromX = fromX;
            this.fromY = fromY;
            this.toX = toX;
            this.toY = toY;
        }
    }

    /**
     * A cross-fade between two holders; endChanges nulls each side as it ends and drops the entry
     * once both sides are null.
     */
    public static class ChangeInfo {
        public RecyclerView.ViewHolder oldHolder, newHolder;
        public int fromX, fromY, toX, toY;

        public ChangeInfo(RecyclerView.ViewHolder oldHolder, RecyclerView.ViewHolder newHolder,
                          int fromX, int fromY, int toX, int toY) {
            this.oldHolder = oldHolder;
            this.newHolder = newHolder;
            this.fromX = fromX;
            this.fromY = fromY;
            this.toX = toX;
            this.toY = toY;
        }
    }

    /**
     * Filled by the animate calls of one layout pass and emptied by runPendingAnimations.
     */
    public ArrayList<RecyclerView.ViewHolder> stagedRemovals = new ArrayList<>();
    public ArrayList<RecyclerView.ViewHolder> stagedAdds = new ArrayList<>();
    public ArrayList<MoveInfo> stagedMoves = new ArrayList<>();
    public ArrayList<ChangeInfo> stagedChanges = new ArrayList<>();

    /**
     * Each batch is a copy made in runPendingAnimations, so later passes can't change it;
     * endAnimation takes holders out and drops batches left empty.
     */
    public ArrayList<ArrayList<RecyclerView.ViewHolder>> pendingAdds = new ArrayList<>();
    public ArrayList<ArrayList<MoveInfo>> pendingMoves = new ArrayList<>();
    public ArrayList<ArrayList<ChangeInfo>> pendingChanges = new ArrayList<>();

    /**
     * Holders whose ViewPropertyAnimator has been started by an Impl method; these count toward
     * isRunning.
     */
    public ArrayList<RecyclerView.ViewHolder> addAnimations = new ArrayList<>();
    public ArrayList<RecyclerView.ViewHolder> moveAnimations = new ArrayList<>();
    public ArrayList<RecyclerView.ViewHolder> removeAnimations = new ArrayList<>();
    public ArrayList<RecyclerView.ViewHolder> changeAnimations = new ArrayList<>();

    @Override
    public boolean animateRemove(RecyclerView.ViewHolder holder) {
        // Ends any earlier animation first, so a holder never sits in two lists and always starts
        // from settled values.
        endAnimation(holder);
        stagedRemovals.add(holder);
        return true;
    }

    @Override
    public boolean animateAdd(RecyclerView.ViewHolder holder) {
        endAnimation(holder);
        // The row is made invisible now, so it doesn't show before its fade-in begins after the
        // delay.
        holder.itemView.setAlpha(0);
        stagedAdds.add(holder);
        return true;
    }

    @Override
    public boolean animateMove(RecyclerView.ViewHolder holder, int fromX, int fromY, int toX, int toY) {
        View view = holder.itemView;
        // Counts from where the row is drawn, not where it was laid out: a row at fromY 100 with
        // translationY -20 starts at 80. These are read before endAnimation, which may reset the
        // translation.
        fromX += (int) view.getTranslationX();
        fromY += (int) view.getTranslationY();
        endAnimation(holder);
        // With no distance to travel, the move is reported finished at once, and false tells
        // RecyclerView that nothing is staged.
        if (toX == fromX && toY == fromY) {
            dispatchMoveFinished(holder);
            return false;
        }
        // Offsets the view back to its old spot after the new layout: with fromY 80 and toY 50 it
        // gets translationY 30, which animateMoveImpl later takes to 0.
        view.setTranslationX(fromX - toX);
        view.setTranslationY(fromY - toY);
        stagedMoves.add(new MoveInfo(holder, fromX, fromY, toX, toY));
        return true;
    }

    @Override
    public boolean animateChange(RecyclerView.ViewHolder oldHolder, RecyclerView.ViewHolder newHolder,
                                 int fromX, int fromY, int toX, int toY) {
        if (oldHolder == newHolder) {
            return animateMove(oldHolder, fromX, fromY, toX, toY);
        }
        View oldView = oldHolder.itemView;
        // Saved before endAnimation, which resets alpha and translation for a holder found in a
        // change or move list. They are restored afterwards so the old row fades from where it is
        // drawn.
        float translationX = oldView.getTranslationX();
        float translationY = oldView.getTranslationY();
        float alpha = oldView.getAlpha();
        endAnimation(oldHolder);
        oldView.setTranslationX(translationX);
        oldView.setTranslationY(translationY);
        oldView.setAlpha(alpha);
        if (newHolder != null) {
            endAnimation(newHolder);
            // The new row starts over the old row's drawn position, at alpha 0 for the cross-fade.
            // A null newHolder leaves only the old row to fade out.
            newHolder.itemView.setTranslationX(fromX - toX + translationX);
            newHolder.itemView.setTranslationY(fromY - toY + translationY);
            newHolder.itemView.setAlpha(0);
        }
        stagedChanges.add(new ChangeInfo(oldHolder, newHolder, fromX, fromY, toX, toY));
        return true;
    }

    @Override
    public void runPendingAnimations() {
        // The flags are read before the lists are cleared, because the delays below depend on
        // them.
        boolean removals = !stagedRemovals.isEmpty();
        boolean moves = !stagedMoves.isEmpty();
        boolean changes = !stagedChanges.isEmpty();
        boolean additions = !stagedAdds.isEmpty();
        for (RecyclerView.ViewHolder holder : stagedRemovals) {
            animateRemoveImpl(holder);
        }
        stagedRemovals.clear();
        // Moves and changes wait for the removals to finish; with nothing removed they start at
        // once.
        long removeDelay = removals ? getRemoveDuration() : 0;
        if (moves) {
            // The flag makes the batch non-empty, so get(0) exists; its first view is used only to
            // post the runnable.
            ArrayList<MoveInfo> batch = new ArrayList<>(stagedMoves);
            pendingMoves.add(batch);
            stagedMoves.clear();
            startAfter(batch.get(0).holder.itemView, new PendingMovesRunnable(this, batch), removeDelay);
        }
        if (changes) {
            ArrayList<ChangeInfo> batch = new ArrayList<>(stagedChanges);
            pendingChanges.add(batch);
            stagedChanges.clear();
            startAfter(batch.get(0).oldHolder.itemView, new PendingChangesRunnable(this, batch), removeDelay);
        }
        if (additions) {
            ArrayList<RecyclerView.ViewHolder> batch = new ArrayList<>(stagedAdds);
            pendingAdds.add(batch);
            stagedAdds.clear();
            // Additions wait for the removals plus the longer of moves and changes: with remove
            // 120, move 250 and change 300 ms, that is 120 + 300 = 420 ms.
            long delay = removeDelay + Math.max(moves ? getMoveDuration() : 0, changes ? getChangeDuration() : 0);
            startAfter(batch.get(0).itemView, new PendingAddsRunnable(this, batch), delay);
        }
    }

    private static void startAfter(View view, Runnable runnable, long delay) {
        // A zero delay runs the batch now, on the calling thread; otherwise it runs on the view's
        // animation frame after the delay.
        if (delay > 0) {
            view.postOnAnimationDelayed(runnable, delay);
        } else {
            runnable.run();
        }
    }

    public void animateRemoveImpl(RecyclerView.ViewHolder holder) {
        View view = holder.itemView;
        ViewPropertyAnimator animation = view.animate();
        // Registered before start, so isRunning is already true while the fade runs.
        removeAnimations.add(holder);
        animation.setDuration(getRemoveDuration()).alpha(0)
                .setListener(new RemoveAnimationListener(this, holder, animation, view)).start();
    }

    public void animateAddImpl(RecyclerView.ViewHolder holder) {
        View view = holder.itemView;
        ViewPropertyAnimator animation = view.animate();
        addAnimations.add(holder);
        animation.alpha(1).setDuration(getAddDuration())
                .setListener(new AddAnimationListener(this, holder, view, animation)).start();
    }

    public void animateMoveImpl(RecyclerView.ViewHolder holder, int fromX, int fromY, int toX, int toY) {
        View view = holder.itemView;
        int deltaX = toX - fromX;
        int deltaY = toY - fromY;
        ViewPropertyAnimator animation = view.animate();
        // Only the axes that actually moved are animated back to 0; both deltas are passed to the
        // listener.
        if (deltaX != 0) {
            animation.translationX(0);
        }
        if (deltaY != 0) {
            animation.translationY(0);
        }
        moveAnimations.add(holder);
        animation.setDuration(getMoveDuration())
                .setListener(new MoveAnimationListener(this, holder, deltaX, view, deltaY, animation)).start();
    }

    public void animateChangeImpl(ChangeInfo changeInfo) {
        if (changeInfo.oldHolder != null) {
            View oldView = changeInfo.oldHolder.itemView;
            ViewPropertyAnimator oldAnimation = oldView.animate().setDuration(getChangeDuration());
            changeAnimations.add(changeInfo.oldHolder);
            // The old row slides by the layout offset (to minus from) while fading out over the
            // change duration.
            oldAnimation.translationX(changeInfo.toX - changeInfo.fromX)
                    .translationY(changeInfo.toY - changeInfo.fromY).alpha(0)
                    .setListener(new OldChangeAnimationListener(this, changeInfo, oldAnimation, oldView)).start();
        }
        if (changeInfo.newHolder != null) {
            View newView = changeInfo.newHolder.itemView;
            ViewPropertyAnimator newAnimation = newView.animate();
            changeAnimations.add(changeInfo.newHolder);
            // The new row returns from its starting offset to its laid-out spot while fading in.
            newAnimation.translationX(0).translationY(0).setDuration(getChangeDuration()).alpha(1)
                    .setListener(new NewChangeAnimationListener(this, changeInfo, newAnimation, newView)).start();
        }
    }

    /** Tells RecyclerView that this animator is idle once nothing is staged, pending or running. */
    public void dispatchFinishedWhenDone() {
        if (!isRunning()) {
            dispatchAnimationsFinished();
        }
    }

    @Override
    public void endAnimation(@NonNull RecyclerView.ViewHolder holder) {
        View view = holder.itemView;
        // Stops the view's running ViewPropertyAnimator before the lists are searched.
        view.animate().cancel();
        // Each staged or pending entry for this holder is dispatched as finished, and its view is
        // set to its end values (alpha 1, translation 0).
        endMoves(stagedMoves, holder);
        endChanges(stagedChanges, holder);
        if (stagedRemovals.remove(holder)) {
            view.setAlpha(1);
            dispatchRemoveFinished(holder);
        }
        if (stagedAdds.remove(holder)) {
            view.setAlpha(1);
            dispatchAddFinished(holder);
        }
        // Walks backwards so that removing an emptied batch doesn't skip the next one. Empty
        // batches are dropped so isRunning can fall to false.
        for (int i = pendingMoves.size() - 1; i >= 0; i--) {
            endMoves(pendingMoves.get(i), holder);
            if (pendingMoves.get(i).isEmpty()) {
                pendingMoves.remove(i);
            }
        }
        for (int i = pendingChanges.size() - 1; i >= 0; i--) {
            endChanges(pendingChanges.get(i), holder);
            if (pendingChanges.get(i).isEmpty()) {
                pendingChanges.remove(i);
            }
        }
        for (int i = pendingAdds.size() - 1; i >= 0; i--) {
            if (pendingAdds.get(i).remove(holder)) {
                view.setAlpha(1);
                dispatchAddFinished(holder);
                if (pendingAdds.get(i).isEmpty()) {
                    pendingAdds.remove(i);
                }
            }
        }
        // Finishes by telling RecyclerView that all is done, if nothing else is left.
        dispatchFinishedWhenDone();
    }

    private void endMoves(List<MoveInfo> moves, RecyclerView.ViewHolder holder) {
        // Walks backwards so removal by index keeps the remaining indexes valid; every entry for
        // the holder is removed, not just the first.
        for (int i = moves.size() - 1; i >= 0; i--) {
            if (moves.get(i).holder == holder) {
                holder.itemView.setTranslationX(0);
                holder.itemView.setTranslationY(0);
                dispatchMoveFinished(holder);
                moves.remove(i);
            }
        }
    }

    private void endChanges(List<ChangeInfo> changes, RecyclerView.ViewHolder holder) {
        for (int i = changes.size() - 1; i >= 0; i--) {
            ChangeInfo info = changes.get(i);
            boolean old = info.oldHolder == holder;
            if (old || info.newHolder == holder) {
                holder.itemView.setAlpha(1);
                holder.itemView.setTranslationX(0);
                holder.itemView.setTranslationY(0);
                // The flag tells RecyclerView whether the old or the new item finished; the entry
                // stays until its other side ends too.
                dispatchChangeFinished(holder, old);
                if (old) {
                    info.oldHolder = null;
                } else {
                    info.newHolder = null;
                }
                if (info.oldHolder == null && info.newHolder == null) {
                    changes.remove(i);
                }
            }
        }
    }

    @Override
    public boolean isRunning() {
        // Covers the staged, pending and running lists, so RecyclerView waits until every stage is
        // empty.
        return !stagedAdds.isEmpty() || !stagedChanges.isEmpty() || !stagedMoves.isEmpty()
                || !stagedRemovals.isEmpty() || !pendingAdds.isEmpty() || !pendingMoves.isEmpty()
                || !pendingChanges.isEmpty() || !addAnimations.isEmpty() || !moveAnimations.isEmpty()
                || !removeAnimations.isEmpty() || !changeAnimations.isEmpty();
    }

    @Override
    public void endAnimations() {
        // Holders are gathered into a separate list first, because endAnimation changes the very
        // lists being walked.
        List<RecyclerView.ViewHolder> holders = new ArrayList<>(stagedRemovals);
        holders.addAll(stagedAdds);
        for (MoveInfo info : stagedMoves) {
            holders.add(info.holder);
        }
        for (ChangeInfo info : stagedChanges) {
            // A change side may already be null, hence the null check below; a holder listed twice
            // is simply ended twice.
            holders.add(info.oldHolder);
            holders.add(info.newHolder);
        }
        for (ArrayList<MoveInfo> batch : pendingMoves) {
            for (MoveInfo info : batch) {
                holders.add(info.holder);
            }
        }
        for (ArrayList<ChangeInfo> batch : pendingChanges) {
            for (ChangeInfo info : batch) {
                holders.add(info.oldHolder);
                holders.add(info.newHolder);
            }
        }
        for (ArrayList<RecyclerView.ViewHolder> batch : pendingAdds) {
            holders.addAll(batch);
        }
        holders.addAll(removeAnimations);
        holders.addAll(moveAnimations);
        holders.addAll(addAnimations);
        holders.addAll(changeAnimations);
        for (RecyclerView.ViewHolder holder : holders) {
            if (holder != null) {
                endAnimation(holder);
            }
        }
        // Dispatched unconditionally, even if endAnimation has already dispatched it.
        dispatchAnimationsFinished();
    }
}

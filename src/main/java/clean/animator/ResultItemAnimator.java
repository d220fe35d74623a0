/*
 * Collects the animate* calls that RecyclerView makes during a layout into pending lists;
 * runPendingAnimations then starts them in stages timed by the durations. Moves, changes and
 * additions are copied into batches in movesList, changesList and additionsList, where they stay
 * until their delayed runnables start them. Animations that are running are tracked per holder in
 * the *Animations lists. endAnimation snaps a holder to its final state wherever it is listed and
 * reports it finished. isRunning stays true while any list is non-empty, and that decides when
 * dispatchAnimationsFinished fires.
 */
package clean.animator;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorCompat;
import androidx.core.view.ViewPropertyAnimatorListener;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import java.util.ArrayList;
import java.util.List;

/**
 * Animates the rows of a result list: a removed row fades out, the rows below slide into its
 * place, a new row fades in after that and a changed row cross-fades. Each pass first runs the
 * removals, then the moves and changes, then the additions, each group after the one before.
 */
public class ResultItemAnimator extends SimpleItemAnimator {

    /** A ViewPropertyAnimatorListener that does nothing; its argument is not used. */
    public static class AnimatorListener implements ViewPropertyAnimatorListener {
        /**
         * Subclassed anonymously below, so each animation overrides only the callbacks it needs.
         */
        public AnimatorListener(Object unused) {
        }

        @Override
        public void onAnimationStart(View view) {
        }

        @Override
        public void onAnimationEnd(View view) {
        }

        @Override
        public void onAnimationCancel(View view) {
        }
    }

    /**
     * One move. Positions are layout coordinates in pixels before and after the layout; fromX and
     * fromY already include any translation the view had when the move was requested.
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
     * One change. endChanges sets each holder to null once its half is done, and the record is
     * dropped when both holders are null.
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
     * Filled by the animate* calls between two passes and emptied by the next
     * runPendingAnimations.
     */
    public ArrayList<RecyclerView.ViewHolder> pendingRemovals = new ArrayList<>();
    public ArrayList<RecyclerView.ViewHolder> pendingAdds = new ArrayList<>();
    public ArrayList<MoveInfo> pendingMoves = new ArrayList<>();
    public ArrayList<ChangeInfo> pendingChanges = new ArrayList<>();

    /**
     * Batches handed to a delayed runnable but not yet started. The static getters give the
     * runnables access to them, and endAnimation removes a holder from them if it is ended early.
     */
    public ArrayList<ArrayList<RecyclerView.ViewHolder>> additionsList = new ArrayList<>();
    public ArrayList<ArrayList<MoveInfo>> movesList = new ArrayList<>();
    public ArrayList<ArrayList<ChangeInfo>> changesList = new ArrayList<>();

    /**
     * Holders whose animation has started. Add and remove holders leave these lists in their end
     * listeners.
     */
    public ArrayList<RecyclerView.ViewHolder> addAnimations = new ArrayList<>();
    public ArrayList<RecyclerView.ViewHolder> moveAnimations = new ArrayList<>();
    public ArrayList<RecyclerView.ViewHolder> removeAnimations = new ArrayList<>();
    public ArrayList<RecyclerView.ViewHolder> changeAnimations = new ArrayList<>();

    /**
     * Static accessors that let the helper runnables and listeners reach this animator's lists and
     * start its animations.
     */
    public static ArrayList<RecyclerView.ViewHolder> getMoveAnimations(ResultItemAnimator animator) {
        return animator.moveAnimations;
    }

    public static ArrayList<RecyclerView.ViewHolder> getChangeAnimations(ResultItemAnimator animator) {
        return animator.changeAnimations;
    }

    public static ArrayList<ArrayList<RecyclerView.ViewHolder>> getPendingAdditions(ResultItemAnimator animator) {
        return animator.additionsList;
    }

    public static ArrayList<ArrayList<ChangeInfo>> getPendingChanges(ResultItemAnimator animator) {
        return animator.changesList;
    }

    public static ArrayList<ArrayList<MoveInfo>> getPendingMoves(ResultItemAnimator animator) {
        return animator.movesList;
    }

    public static void dispatchFinishedWhenDone(ResultItemAnimator animator) {
        // Called after each end or cleanup step. It fires the RecyclerView callback only when
        // every pending, batched and running list is empty.
        if (!animator.isRunning()) {
            animator.dispatchAnimationsFinished();
        }
    }

    public static void animateAddImpl(ResultItemAnimator animator, RecyclerView.ViewHolder holder) {
        animator.animateAddImpl(holder);
    }

    public static void animateChangeImpl(ResultItemAnimator animator, ChangeInfo changeInfo) {
        animator.animateChangeImpl(changeInfo);
    }

    public static void animateMoveImpl(ResultItemAnimator animator, RecyclerView.ViewHolder holder,
                                       int fromX, int fromY, int toX, int toY) {
        animator.animateMoveImpl(holder, fromX, fromY, toX, toY);
    }

    @Override
    public boolean animateRemove(RecyclerView.ViewHolder holder) {
        // Any running animation of this holder is ended first, so the fade starts from a settled
        // view. Returning true tells RecyclerView to call runPendingAnimations.
        endAnimation(holder);
        pendingRemovals.add(holder);
        return true;
    }

    @Override
    public boolean animateAdd(RecyclerView.ViewHolder holder) {
        endAnimation(holder);
        // Hidden now, so the view does not show at full alpha before its delayed fade-in starts.
        holder.itemView.setAlpha(0);
        pendingAdds.add(holder);
        return true;
    }

    @Override
    public boolean animateMove(RecyclerView.ViewHolder holder, int fromX, int fromY, int toX, int toY) {
        View view = holder.itemView;
        // Adding the current translation makes an interrupting move start from where the view is
        // drawn now. For example, a view at layout y 100 drawn with translationY -20 starts from
        // 80.
        fromX += (int) view.getTranslationX();
        fromY += (int) view.getTranslationY();
        // This must come after reading the translation, because endAnimation can reset the
        // translation to 0.
        endAnimation(holder);
        int deltaX = toX - fromX;
        int deltaY = toY - fromY;
        if (deltaX == 0 && deltaY == 0) {
            // With nothing to animate, the move is reported finished at once, and false tells
            // RecyclerView that no pass is needed for it.
            dispatchMoveFinished(holder);
            return false;
        }
        // A negative translation puts the view back at its old place, and it is later animated to
        // 0. Moving from y 80 to y 200 gives deltaY 120 and translationY -120.
        view.setTranslationX(-deltaX);
        view.setTranslationY(-deltaY);
        pendingMoves.add(new MoveInfo(holder, fromX, fromY, toX, toY));
        return true;
    }

    @Override
    public boolean animateChange(RecyclerView.ViewHolder oldHolder, RecyclerView.ViewHolder newHolder,
                                 int fromX, int fromY, int toX, int toY) {
        if (oldHolder == newHolder) {
            // The same holder before and after is treated as a plain move.
            return animateMove(oldHolder, fromX, fromY, toX, toY);
        }
        // The old view's translation and alpha are saved before endAnimation and restored after
        // it, so a change that interrupts a running one continues from the current look instead of
        // jumping.
        float translationX = oldHolder.itemView.getTranslationX();
        float translationY = oldHolder.itemView.getTranslationY();
        float alpha = oldHolder.itemView.getAlpha();
        endAnimation(oldHolder);
        oldHolder.itemView.setTranslationX(translationX);
        oldHolder.itemView.setTranslationY(translationY);
        oldHolder.itemView.setAlpha(alpha);
        if (newHolder != null) {
            endAnimation(newHolder);
            // The new view starts where the old one is drawn, offset by -(delta - old
            // translation). Going from y 0 to y 100 with an old translation of 10 gives
            // translationY -90.
            newHolder.itemView.setTranslationX(-(int) (toX - fromX - translationX));
            newHolder.itemView.setTranslationY(-(int) (toY - fromY - translationY));
            newHolder.itemView.setAlpha(0);
        }
        // newHolder may be null; the change then only moves and fades out the old view.
        pendingChanges.add(new ChangeInfo(oldHolder, newHolder, fromX, fromY, toX, toY));
        return true;
    }

    @Override
    public void runPendingAnimations() {
        boolean removals = !pendingRemovals.isEmpty();
        boolean moves = !pendingMoves.isEmpty();
        boolean changes = !pendingChanges.isEmpty();
        boolean additions = !pendingAdds.isEmpty();
        if (!removals && !moves && !changes && !additions) {
            // With nothing queued, the method returns without dispatching anything.
            return;
        }
        for (RecyclerView.ViewHolder holder : pendingRemovals) {
            // Removals start at once.
            animateRemoveImpl(holder);
        }
        pendingRemovals.clear();
        // Moves and changes wait for the removals' fade to finish, so rows do not slide over a row
        // that is still fading out. With no removals there is no wait.
        long removeDelay = removals ? getRemoveDuration() : 0;
        if (moves) {
            // The pending items are copied into a batch, because the pending list is cleared and
            // may be refilled by the next layout before the delayed runnable runs.
            ArrayList<MoveInfo> batch = new ArrayList<>(pendingMoves);
            movesList.add(batch);
            pendingMoves.clear();
            // The first holder's view only supplies the frame timing; the runnable handles the
            // whole batch.
            runAfter(batch.get(0).holder.itemView, new PendingMoveRunnable(this, batch), removeDelay);
        }
        if (changes) {
            ArrayList<ChangeInfo> batch = new ArrayList<>(pendingChanges);
            changesList.add(batch);
            pendingChanges.clear();
            runAfter(batch.get(0).oldHolder.itemView, new PendingChangeRunnable(this, batch), removeDelay);
        }
        if (additions) {
            ArrayList<RecyclerView.ViewHolder> batch = new ArrayList<>(pendingAdds);
            additionsList.add(batch);
            pendingAdds.clear();
            // Additions wait for the removals plus the longer of the moves and changes. With
            // remove 120, move 250 and change 250 ms, they start after 370 ms.
            long delay = removeDelay + Math.max(moves ? getMoveDuration() : 0, changes ? getChangeDuration() : 0);
            runAfter(batch.get(0).itemView, new PendingAddRunnable(this, batch), delay);
        }
    }

    private static void runAfter(View view, Runnable runnable, long delay) {
        // A zero delay runs the runnable immediately on the calling thread; otherwise it is posted
        // to run on an animation frame after the delay.
        if (delay > 0) {
            ViewCompat.postOnAnimationDelayed(view, runnable, delay);
        } else {
            runnable.run();
        }
    }

    public void animateRemoveImpl(final RecyclerView.ViewHolder holder) {
        final ViewPropertyAnimatorCompat animation = ViewCompat.animate(holder.itemView);
        // Added before start, so isRunning is already true while the fade runs.
        removeAnimations.add(holder);
        animation.setDuration(getRemoveDuration()).alpha(0).setListener(new AnimatorListener(null) {
            @Override
            public void onAnimationStart(View view) {
                dispatchRemoveStarting(holder);
            }

            @Override
            public void onAnimationEnd(View view) {
                // The listener is cleared because ViewCompat.animate returns the same animator for
                // the view each time. Alpha goes back to 1 so the reused view is not left
                // invisible.
                animation.setListener(null);
                view.setAlpha(1);
                dispatchRemoveFinished(holder);
                removeAnimations.remove(holder);
                dispatchFinishedWhenDone(ResultItemAnimator.this);
            }
        }).start();
    }

    public void animateAddImpl(final RecyclerView.ViewHolder holder) {
        final ViewPropertyAnimatorCompat animation = ViewCompat.animate(holder.itemView);
        addAnimations.add(holder);
        animation.alpha(1).setDuration(getAddDuration()).setListener(new AnimatorListener(null) {
            @Override
            public void onAnimationStart(View view) {
                dispatchAddStarting(holder);
            }

            @Override
            public void onAnimationCancel(View view) {
                // A cancelled fade-in leaves the view fully visible; onAnimationEnd still follows
                // and reports the add finished.
                view.setAlpha(1);
            }

            @Override
            public void onAnimationEnd(View view) {
                animation.setListener(null);
                dispatchAddFinished(holder);
                addAnimations.remove(holder);
                dispatchFinishedWhenDone(ResultItemAnimator.this);
            }
        }).start();
    }

    public void animateMoveImpl(RecyclerView.ViewHolder holder, int fromX, int fromY, int toX, int toY) {
        int deltaX = toX - fromX;
        int deltaY = toY - fromY;
        ViewPropertyAnimatorCompat animation = ViewCompat.animate(holder.itemView);
        // The view already carries a translation of -delta from animateMove, and only the axes
        // that actually moved are animated back to 0. MoveAnimationListener receives both deltas.
        if (deltaX != 0) {
            animation.translationX(0);
        }
        if (deltaY != 0) {
            animation.translationY(0);
        }
        moveAnimations.add(holder);
        animation.setDuration(getMoveDuration())
                .setListener(new MoveAnimationListener(this, holder, deltaX, deltaY, animation)).start();
    }

    public void animateChangeImpl(ChangeInfo changeInfo) {
        RecyclerView.ViewHolder oldHolder = changeInfo.oldHolder;
        RecyclerView.ViewHolder newHolder = changeInfo.newHolder;
        if (oldHolder != null) {
            ViewPropertyAnimatorCompat oldAnimation = ViewCompat.animate(oldHolder.itemView).setDuration(getChangeDuration());
            changeAnimations.add(oldHolder);
            // The old view slides by the full layout change while it fades out, which ends where
            // the new view ends.
            oldAnimation.translationX(changeInfo.toX - changeInfo.fromX);
            oldAnimation.translationY(changeInfo.toY - changeInfo.fromY);
            oldAnimation.alpha(0).setListener(new OldChangeAnimationListener(this, changeInfo, oldAnimation)).start();
        }
        if (newHolder != null) {
            View newView = newHolder.itemView;
            ViewPropertyAnimatorCompat newAnimation = ViewCompat.animate(newView);
            changeAnimations.add(newHolder);
            // The new view returns from its offset to 0 while fading in, over the same duration as
            // the old view, so the two cross-fade in step.
            newAnimation.translationX(0).translationY(0).setDuration(getChangeDuration()).alpha(1)
                    .setListener(new NewChangeAnimationListener(this, changeInfo, newAnimation, newView)).start();
        }
    }

    @Override
    public void endAnimation(@NonNull RecyclerView.ViewHolder holder) {
        View view = holder.itemView;
        // The view's running animation is cancelled before its pending and batched entries are
        // cleared.
        ViewCompat.animate(view).cancel();
        // The loops run backwards, so removing index i never skips the entry after it.
        for (int i = pendingMoves.size() - 1; i >= 0; i--) {
            if (pendingMoves.get(i).holder == holder) {
                view.setTranslationX(0);
                view.setTranslationY(0);
                dispatchMoveFinished(holder);
                pendingMoves.remove(i);
            }
        }
        endChanges(pendingChanges, holder);
        // A removal that never started is undone: the view stays visible and is reported finished.
        if (pendingRemovals.remove(holder)) {
            view.setAlpha(1);
            dispatchRemoveFinished(holder);
        }
        if (pendingAdds.remove(holder)) {
            view.setAlpha(1);
            dispatchAddFinished(holder);
        }
        // Batches already handed to runnables are searched as well. An emptied batch is dropped so
        // that isRunning can become false.
        for (int i = changesList.size() - 1; i >= 0; i--) {
            ArrayList<ChangeInfo> batch = changesList.get(i);
            endChanges(batch, holder);
            if (batch.isEmpty()) {
                changesList.remove(i);
            }
        }
        for (int i = movesList.size() - 1; i >= 0; i--) {
            ArrayList<MoveInfo> batch = movesList.get(i);
            for (int j = batch.size() - 1; j >= 0; j--) {
                if (batch.get(j).holder == holder) {
                    view.setTranslationX(0);
                    view.setTranslationY(0);
                    dispatchMoveFinished(holder);
                    batch.remove(j);
                }
            }
            if (batch.isEmpty()) {
                movesList.remove(i);
            }
        }
        for (int i = additionsList.size() - 1; i >= 0; i--) {
            ArrayList<RecyclerView.ViewHolder> batch = additionsList.get(i);
            if (batch.remove(holder)) {
                view.setAlpha(1);
                dispatchAddFinished(holder);
                if (batch.isEmpty()) {
                    additionsList.remove(i);
                }
            }
        }
        // This holder may have been the last open item, so the finished callback is checked here.
        dispatchFinishedWhenDone(this);
    }

    private void endChanges(List<ChangeInfo> changes, RecyclerView.ViewHolder holder) {
        // Only the half of each record that belongs to holder is ended, reset to full alpha and no
        // translation. The boolean tells RecyclerView which half finished.
        for (int i = changes.size() - 1; i >= 0; i--) {
            ChangeInfo info = changes.get(i);
            boolean old = info.oldHolder == holder;
            if (old || info.newHolder == holder) {
                holder.itemView.setAlpha(1);
                holder.itemView.setTranslationX(0);
                holder.itemView.setTranslationY(0);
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
        // Pending, batched and running lists all count, so RecyclerView keeps waiting during the
        // gap between scheduling a batch and its delayed start.
        return !pendingAdds.isEmpty() || !pendingChanges.isEmpty() || !pendingMoves.isEmpty()
                || !pendingRemovals.isEmpty() || !moveAnimations.isEmpty() || !removeAnimations.isEmpty()
                || !addAnimations.isEmpty() || !changeAnimations.isEmpty() || !movesList.isEmpty()
                || !additionsList.isEmpty() || !changesList.isEmpty();
    }

    @Override
    public void endAnimations() {
        // The holders are gathered into one list first, because endAnimation changes the very
        // lists that are walked here, and walking them directly would break the iteration.
        List<RecyclerView.ViewHolder> holders = new ArrayList<>();
        holders.addAll(pendingRemovals);
        holders.addAll(pendingAdds);
        for (MoveInfo info : pendingMoves) {
            holders.add(info.holder);
        }
        for (ChangeInfo info : pendingChanges) {
            addChangeHolders(holders, info);
        }
        for (ArrayList<MoveInfo> batch : movesList) {
            for (MoveInfo info : batch) {
                holders.add(info.holder);
            }
        }
        for (ArrayList<ChangeInfo> batch : changesList) {
            for (ChangeInfo info : batch) {
                addChangeHolders(holders, info);
            }
        }
        for (ArrayList<RecyclerView.ViewHolder> batch : additionsList) {
            holders.addAll(batch);
        }
        holders.addAll(removeAnimations);
        holders.addAll(moveAnimations);
        holders.addAll(addAnimations);
        holders.addAll(changeAnimations);
        for (RecyclerView.ViewHolder holder : holders) {
            endAnimation(holder);
        }
        dispatchAnimationsFinished();
    }

    private static void addChangeHolders(List<RecyclerView.ViewHolder> holders, ChangeInfo info) {
        if (info.oldHolder != null) {
            holders.add(info.oldHolder);
        }
        if (info.newHolder != null) {
            holders.add(info.newHolder);
        }
    }
}

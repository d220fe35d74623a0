/*
 * Runs one batch of pending change animations on a ResultItemAnimator. Each ChangeInfo is passed
 * to animateChangeImpl, and the batch is then emptied and taken out of the animator's pending
 * changes.
 */
package app.result.animator;

import java.util.ArrayList;

/**
 * 执行一批待处理的变更动画
 */
public class ChangeRunnable implements Runnable {

    public final ResultItemAnimator animator;
    public final ArrayList changes;

    public ChangeRunnable(ResultItemAnimator animator, ArrayList changes) {
        this.animator = animator;
        this.changes = changes;
    }

    @Override
    public void run() {
        for (ResultItemAnimator.ChangeInfo change : (ArrayList<ResultItemAnimator.ChangeInfo>) changes) {
            ResultItemAnimator.animateChangeImpl(animator, change);
        }
        changes.clear();
        ResultItemAnimator.getPendingChanges(animator).remove(changes);
    }
}

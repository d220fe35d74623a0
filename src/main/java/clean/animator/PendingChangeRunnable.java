package clean.animator;

import java.util.ArrayList;

/**
 * Runs a deferred batch of change animations. Each ChangeInfo is started through the owner, and
 * then the batch is emptied and removed from the owner's pending changes.
 */
public class PendingChangeRunnable implements Runnable {

  public final ResultItemAnimator owner;
  public final ArrayList changes;

  public PendingChangeRunnable(ResultItemAnimator outer, ArrayList changes) {
    this.owner = outer;
    this.changes = changes;
  }

  @Override public void run() {
    for (ResultItemAnimator.ChangeInfo change : (ArrayList<ResultItemAnimator.ChangeInfo>) changes) {
      ResultItemAnimator.animateChangeImpl(owner, change);
    }
    changes.clear();
    ResultItemAnimator.getPendingChanges(owner).remove(changes);
  }
}

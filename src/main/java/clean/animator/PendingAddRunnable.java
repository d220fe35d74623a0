/*
 * Runs a deferred batch of add animations. Each queued holder is started through the owner, and
 * then the batch is emptied and removed from the owner's pending additions.
 */
package clean.animator;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * 添加item动画
 */
public class PendingAddRunnable implements Runnable {
  public final ResultItemAnimator owner;
  public final ArrayList additions;

  public PendingAddRunnable(ResultItemAnimator outer, ArrayList additions) {
    this.owner = outer;
    this.additions = additions;
  }

  @Override public void run() {
    for (RecyclerView.ViewHolder holder : (ArrayList<RecyclerView.ViewHolder>) additions) {
      ResultItemAnimator.animateAddImpl(owner, holder);
    }
    additions.clear();
    ResultItemAnimator.getPendingAdditions(owner).remove(additions);
  }
}

/*
 * Runs one batch of pending add animations on a ResultItemAnimator. It starts the add animation
 * for each queued ViewHolder, then empties the batch and removes it from the animator's pending
 * additions.
 */
package app.result.animator;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * 执行一批待处理的添加动画
 */
public class AddRunnable implements Runnable {

    public final ResultItemAnimator animator;
    public final ArrayList holders;

    public AddRunnable(ResultItemAnimator animator, ArrayList holders) {
        this.animator = animator;
        this.holders = holders;
    }

    @Override
    public void run() {
        for (RecyclerView.ViewHolder holder : (ArrayList<RecyclerView.ViewHolder>) holders) {
            ResultItemAnimator.animateAddImpl(animator, holder);
        }
        holders.clear();
        ResultItemAnimator.getPendingAdditions(animator).remove(holders);
    }
}

/*
 * Runs one batch of pending move animations. Each queued holder slides from its recorded
 * from-coordinates to its to-coordinates through animateMoveImpl, and the batch is then emptied
 * and removed from the animator's pending moves.
 */
package app.result.animator;

import java.util.ArrayList;

/**
 * 执行一批待处理的移动动画
 */
public class MoveRunnable implements Runnable {

    public final ResultItemAnimator animator;
    public final ArrayList moves;

    public MoveRunnable(ResultItemAnimator animator, ArrayList moves) {
        this.animator = animator;
        this.moves = moves;
    }

    @Override
    public void run() {
        for (ResultItemAnimator.MoveInfo moveInfo : (ArrayList<ResultItemAnimator.MoveInfo>) moves) {
            ResultItemAnimator.animateMoveImpl(animator, moveInfo.holder, moveInfo.fromX, moveInfo.fromY, moveInfo.toX, moveInfo.toY);
        }
        moves.clear();
        ResultItemAnimator.getPendingMoves(animator).remove(moves);
    }
}

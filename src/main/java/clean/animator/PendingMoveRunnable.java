/*
 * Runs a deferred batch of move animations. Each MoveInfo's holder and its start and end
 * coordinates go to the owner, and then the batch is emptied and removed from the owner's pending
 * moves.
 */
package clean.animator;

import java.util.ArrayList;

/**
 * 处理移动中的动画
 */
public class PendingMoveRunnable implements Runnable {

  public final ResultItemAnimator owner;
  public final ArrayList moves;

  public PendingMoveRunnable(ResultItemAnimator outer, ArrayList moves) {
    this.owner = outer;
    this.moves = moves;
  }

  @Override public void run() {
    for (ResultItemAnimator.MoveInfo moveInfo : (ArrayList<ResultItemAnimator.MoveInfo>) moves) {
      ResultItemAnimator.animateMoveImpl(owner, moveInfo.holder, moveInfo.fromX, moveInfo.fromY,
          moveInfo.toX, moveInfo.toY);
    }
    moves.clear();
    ResultItemAnimator.getPendingMoves(owner).remove(moves);
  }
}

/*
 * Declares add and remove animation hooks for RecyclerView item holders, each in a plain form and
 * in one that takes a ViewPropertyAnimatorListener to follow the animation.
 */
package app.virus.anim.callback;

import androidx.core.view.ViewPropertyAnimatorListener;
import androidx.recyclerview.widget.RecyclerView;

public interface ItemAnimatorCallbacks {
    void animateAdd(RecyclerView.ViewHolder holder);

    void animateAdd(RecyclerView.ViewHolder holder, ViewPropertyAnimatorListener listener);

    void animateRemove(RecyclerView.ViewHolder holder);

    void animateRemove(RecyclerView.ViewHolder holder, ViewPropertyAnimatorListener listener);
}

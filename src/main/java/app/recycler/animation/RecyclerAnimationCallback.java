/*
 * A contract for starting add and remove animations on RecyclerView view holders, either with a
 * ViewPropertyAnimatorListener or without one.
 */
package app.recycler.animation;

import androidx.core.view.ViewPropertyAnimatorListener;
import androidx.recyclerview.widget.RecyclerView;

public interface RecyclerAnimationCallback {

    void startAddWithListener(RecyclerView.ViewHolder holder, ViewPropertyAnimatorListener listener);

    void startAddAnimation(RecyclerView.ViewHolder holder);

    void startRemoveWithListener(RecyclerView.ViewHolder holder, ViewPropertyAnimatorListener listener);

    void startRemoveAnimation(RecyclerView.ViewHolder holder);

}

/*
 * Hides one list row with an animated transition on the manager fragment's recycler view.
 * beginDelayedTransition must run before the visibility change, so that the row's change to GONE
 * is captured and animated with the given set. With a null holder, only the transition is begun.
 */
package notify.ui.list;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.transition.TransitionManager;
import androidx.transition.TransitionSet;

import com.module.notifymodule.ui.manager.NotifyManagerFragment;

public class HideItemRunnable implements Runnable {

    public final NotifyManagerFragment fragment;
    public final TransitionSet transitionSet;
    public final RecyclerView.ViewHolder holder;

    public HideItemRunnable(NotifyManagerFragment fragment, TransitionSet transitionSet, RecyclerView.ViewHolder holder){
        this.fragment = fragment;
        this.transitionSet = transitionSet;
        this.holder = holder;
    }

    @Override
    public void run() {
        TransitionManager.beginDelayedTransition(fragment.mRecyclerView, transitionSet);
        if (holder != null) {
            holder.itemView.setVisibility(View.GONE);
        }
    }
}

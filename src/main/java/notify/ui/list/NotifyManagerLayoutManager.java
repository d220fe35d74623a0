/*
 * Linear layout manager for the manager fragment's list. It refuses vertical scrolling whenever
 * the fragment's isCleaning check returns true. The check runs on each query, so scrolling resumes
 * as soon as it turns false.
 */
package notify.ui.list;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.module.notifymodule.ui.manager.NotifyManagerFragment;

public class NotifyManagerLayoutManager extends LinearLayoutManager {

    public final NotifyManagerFragment fragment;

    public NotifyManagerLayoutManager(NotifyManagerFragment fragment, Context context) {
        super(context);
        this.fragment = fragment;
    }

    @Override
    public boolean canScrollVertically() {
        return !NotifyManagerFragment.isCleaning(fragment);
    }
}

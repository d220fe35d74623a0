/*
 * Linear layout manager for the new manager fragment's list. It refuses vertical scrolling
 * whenever the fragment's getHidden check returns true. The flag is read on every query, so
 * nothing needs resetting when it changes.
 */
package notify.ui.list;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.module.notifymodule.ui.manager.NotifyManagerNewFragment;

public class NotifyManagerNewLayoutManager extends LinearLayoutManager {

    public final NotifyManagerNewFragment fragment;

    public NotifyManagerNewLayoutManager(NotifyManagerNewFragment fragment, Context context) {
        super(context);
        this.fragment = fragment;
    }

    @Override
    public boolean canScrollVertically() {
        return !NotifyManagerNewFragment.getHidden(fragment);
    }
}

/*
 * Linear layout manager for the message list nested in each group row. It always refuses vertical
 * scrolling, so drags are left to the outer list.
 */
package notify.ui.list;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

public class NonScrollLayoutManager extends LinearLayoutManager {

    public final AppMessageAdapter.AppMessageViewHolder holder;

    public NonScrollLayoutManager(AppMessageAdapter.AppMessageViewHolder holder, Context context) {
        super(context);
        this.holder = holder;
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }
}

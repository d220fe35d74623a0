/*
 * Click handler for the delete action that forwards to the activity's deleteAll. Butterknife's
 * DebouncingOnClickListener drops a repeat click that arrives before it re-enables itself, so a
 * quick double tap does not run the delete twice.
 */
package app.bigfile.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.module.spaceclean.ui.main.BigFileListActivity;
import com.module.spaceclean.ui.main.BigFileListActivity_ViewBinding;

public class DeleteClickListener extends DebouncingOnClickListener {
    public final BigFileListActivity_ViewBinding binding;
    public final BigFileListActivity activity;

    public DeleteClickListener(BigFileListActivity_ViewBinding binding, BigFileListActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.deleteAll(view);
    }
}

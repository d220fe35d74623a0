/*
 * Debounced click handler that forwards a click on its view to the activity's clean action.
 */
package app.clean.ui.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.module.clean.ui.main.CleanActivity;
import com.module.clean.ui.main.CleanActivity_ViewBinding;

public class CleanClickListener extends DebouncingOnClickListener {
    public final CleanActivity_ViewBinding binding;
    public final CleanActivity activity;

    public CleanClickListener(CleanActivity_ViewBinding binding, CleanActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        // DebouncingOnClickListener drops clicks that arrive before its re-enable is posted, so a
        // burst of taps starts the clean once.
        activity.onCleanClick();
    }
}

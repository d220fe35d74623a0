/*
 * Debounced click handler for the manager screen's clean button. Each accepted click calls the
 * fragment's clickClean, and DebouncingOnClickListener drops rapid repeat clicks.
 */
package notify.ui.list;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.module.notifymodule.ui.manager.NotifyManagerFragment;
import com.module.notifymodule.ui.manager.NotifyManagerFragment_ViewBinding;

public class CleanClickListener extends DebouncingOnClickListener {

    public final NotifyManagerFragment_ViewBinding binding;
    public final NotifyManagerFragment fragment;

    public CleanClickListener(NotifyManagerFragment_ViewBinding binding, NotifyManagerFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.clickClean();
    }
}

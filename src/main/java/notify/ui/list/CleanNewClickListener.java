/*
 * Debounced click handler for the new manager screen's clean button. Each accepted click calls
 * that fragment's clickClean, and DebouncingOnClickListener drops rapid repeat clicks.
 */
package notify.ui.list;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.module.notifymodule.ui.manager.NotifyManagerNewFragment;
import com.module.notifymodule.ui.manager.NotifyManagerNewFragment_ViewBinding;

public class CleanNewClickListener extends DebouncingOnClickListener {

    public final NotifyManagerNewFragment_ViewBinding binding;
    public final NotifyManagerNewFragment fragment;

    public CleanNewClickListener(NotifyManagerNewFragment_ViewBinding binding, NotifyManagerNewFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.clickClean();
    }
}

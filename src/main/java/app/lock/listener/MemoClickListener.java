/*
 * Debounced click listener for the memo button that calls the fragment's clickBtnMemo;
 * DebouncingOnClickListener ignores further clicks until its re-enable runnable has run on the
 * main thread.
 */
package app.lock.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.module.applockmodule.ui.main.ForgetPasswordFragment;
import com.module.applockmodule.ui.main.ForgetPasswordFragment_ViewBinding;

public class MemoClickListener extends DebouncingOnClickListener {
    public final ForgetPasswordFragment_ViewBinding binding;
    public final ForgetPasswordFragment fragment;

    public MemoClickListener(ForgetPasswordFragment_ViewBinding binding, ForgetPasswordFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(final View v) {
        fragment.clickBtnMemo();
    }
}

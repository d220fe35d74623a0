/*
 * Click listener for the privacy detail screen's delete control. Its ButterKnife debouncing base
 * ignores repeat clicks until it is re-enabled on the main thread, and then doClick calls the
 * activity's delete.
 */
package app.photo;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.briveto.photomodule.PrivacyDetailActivity;
import com.briveto.photomodule.PrivacyDetailActivity_ViewBinding;

public class PrivacyDetailDeleteListener extends DebouncingOnClickListener {
    public final PrivacyDetailActivity_ViewBinding binding;
    public final PrivacyDetailActivity activity;

    public PrivacyDetailDeleteListener(PrivacyDetailActivity_ViewBinding binding, PrivacyDetailActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }


    @Override
    public void doClick(View v) {
        activity.delete();
    }
}

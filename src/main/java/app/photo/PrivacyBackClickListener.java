/*
 * Click handler that calls onBack on the privacy album activity; ButterKnife's
 * DebouncingOnClickListener calls doClick and ignores clicks repeated within its debounce window.
 */
package app.photo;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.briveto.photomodule.PrivacyAlbumActivity;
import com.briveto.photomodule.PrivacyAlbumActivity_ViewBinding;

public class PrivacyBackClickListener extends DebouncingOnClickListener {
    public final PrivacyAlbumActivity_ViewBinding viewBinding;
    public final PrivacyAlbumActivity activity;
    public PrivacyBackClickListener(PrivacyAlbumActivity_ViewBinding binding, PrivacyAlbumActivity privacyAlbumActivity) {
        viewBinding = binding;
        activity = privacyAlbumActivity;
    }

    @Override
    public void doClick(View view) {
        activity.onBack();
    }
}

/*
 * Click handler that calls addPhoto on the privacy album activity; ButterKnife's
 * DebouncingOnClickListener calls doClick and drops clicks repeated within its debounce window.
 */
package app.photo;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.briveto.photomodule.PrivacyAlbumActivity;
import com.briveto.photomodule.PrivacyAlbumActivity_ViewBinding;

public class PrivacyAddPhotoClickListener extends DebouncingOnClickListener {
    public final PrivacyAlbumActivity_ViewBinding viewBinding;
    public final PrivacyAlbumActivity activity;
    public PrivacyAddPhotoClickListener(PrivacyAlbumActivity_ViewBinding binding, PrivacyAlbumActivity cameraActivity) {
        viewBinding = binding;
        activity = cameraActivity;
    }

    @Override
    public void doClick(View view) {
        activity.addPhoto();
    }
}

/*
 * Permission result callback for the privacy album: when every requested permission is granted it
 * calls openAddPhoto, and a denial leaves the activity unchanged.
 */
package app.photo;

import com.briveto.photomodule.PrivacyAlbumActivity;

public class PrivacyPermissionCallback implements PermissionUtils.PermissionCallback {
    public final PrivacyAlbumActivity activity;

    public PrivacyPermissionCallback(PrivacyAlbumActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onSuccess() {
        activity.openAddPhoto();
    }

    @Override
    public void onFailed() {

    }
}

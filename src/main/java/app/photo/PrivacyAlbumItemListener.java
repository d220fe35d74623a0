package app.photo;

import com.briveto.photomodule.PrivacyAlbumActivity;
import com.briveto.photomodule.data.CategoryFile;

import data.repo.PhotoOperator;

public class PrivacyAlbumItemListener implements PhotoOperator.DeleteCallback {
    public final PrivacyAlbumActivity activity;

    public PrivacyAlbumItemListener(PrivacyAlbumActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onItemProcessed(CategoryFile file, int count, int total) {

    }

    /**
     * When the delete completes, reloads the private photos, but only while the activity still has
     * a presenter.
     */
    @Override
    public void onAllProcessed() {
        if (PrivacyAlbumActivity.presenterOf(activity)!=null) {
            ((PrivacyAlbumListPresenter) PrivacyAlbumActivity.presenterOf(activity)).loadPrivatePhotos();
        }
    }
}

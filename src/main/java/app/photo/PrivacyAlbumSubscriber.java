/*
 * Receives the private file lists loaded by PrivacyAlbumListPresenter and logs each list's size
 * under the presenter's tag. It then passes the list to the view, cast to PrivacyAlbumView2, only
 * while a view is attached. Logging comes before the view check, so it still happens after
 * detachment. Errors and completion change nothing.
 */
package app.photo;

import app.logging.AdsLogger;

import com.briveto.photomodule.data.CategoryFile;

import java.util.List;

import io.reactivex.subscribers.DisposableSubscriber;

public class PrivacyAlbumSubscriber extends DisposableSubscriber<List<CategoryFile>> {

    public final PrivacyAlbumListPresenter presenter;

    public PrivacyAlbumSubscriber(PrivacyAlbumListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNext(List<CategoryFile> categoryFiles) {
        AdsLogger.log(PrivacyAlbumListPresenter.getTag(presenter), "receive private photo--->" + categoryFiles.size());
        if (PrivacyAlbumListPresenter.getView(presenter) != null) {
            ((PrivacyAlbumView2) PrivacyAlbumListPresenter.getViewSafe(presenter)).showFiles(categoryFiles);
        }
    }

    @Override
    public void onError(Throwable t) {

    }

    @Override
    public void onComplete() {

    }

}

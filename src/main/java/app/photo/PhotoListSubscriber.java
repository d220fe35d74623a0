/*
 * Receives album lists from PhotoListPresenter's load and passes each list to the presenter's
 * view, cast to PhotoListView, but only while that view is non-null. Errors and completion leave
 * the view unchanged.
 */
package app.photo;

import data.repo.Album;

import java.util.List;

import io.reactivex.subscribers.DisposableSubscriber;

public class PhotoListSubscriber extends DisposableSubscriber<List<Album>> {

    public final PhotoListPresenter presenter;

    public PhotoListSubscriber(PhotoListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNext(List<Album> albums) {
        if (PhotoListPresenter.getView(presenter) != null) {
            ((PhotoListView) PhotoListPresenter.getViewSafe(presenter)).showHotWords(albums);
        }
    }

    @Override
    public void onError(Throwable t) {

    }

    @Override
    public void onComplete() {

    }

}

/*
 * Presenter that, once attached, builds a media album repository and loads its album list for a
 * PhotoListPresenterContract view. Each loaded list goes to a PhotoListSubscriber, which delivers
 * it to the view on the main thread. attach must run before loadHotWords, because it creates both
 * the repository and the disposable container that loadHotWords uses. destroy clears that
 * container, so pending loads stop reaching the view.
 */
package app.photo;

import android.content.Context;

import data.repo.AlbumRepository;
import data.repo.MediaAlbumRepository;

import app.framework.common.mvp.base.ActivityBase;
import app.framework.common.mvp.base.contract.ActivityListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

public class PhotoListPresenter extends ActivityBase<PhotoListView> implements PhotoListPresenterContract {

    public AlbumRepository model;
    public CompositeDisposable disposables;

    @Override
    public void destroy() {
        super.destroy();
        if (disposables != null) {
            disposables.clear();
        }
    }

    @Override
    public void attach(Context context, PhotoListView view) {
        super.attach(context, view);
        this.model = new MediaAlbumRepository(this.context);
        disposables = new CompositeDisposable();
    }

    public void loadHotWords() {
        PhotoListSubscriber subscriber = new PhotoListSubscriber(this);
        // The load runs on the IO scheduler and results are observed on the main thread. If lists
        // arrive faster than the main thread takes them, onBackpressureLatest keeps only the
        // newest one.
        model.loadAlbums()
                .subscribeOn(Schedulers.io())
                .onBackpressureLatest()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
        // Registered here so that destroy can cancel an unfinished load.
        disposables.add(subscriber);
    }

    public static ActivityListener getView(PhotoListPresenter presenter) {
        return presenter.view;
    }

    public static ActivityListener getViewSafe(PhotoListPresenter presenter) {
        return presenter.view;
    }

}

/*
 * Presenter that loads private album files from a FileRepositoryImpl and hands each list to a
 * PrivacyAlbumSubscriber, which logs it and shows it in the attached PrivacyAlbumView2. attach
 * must come first, because it creates the repository and the disposable container that
 * loadPrivatePhotos needs; without it both fields are null. destroy clears the container, which
 * cancels any load still running. The tag and view accessors let the subscriber reach this
 * presenter's fields.
 */
package app.photo;

import android.content.Context;

import app.framework.common.mvp.base.ActivityBase;
import app.framework.common.mvp.base.contract.ActivityListener;
import data.repo.FileRepository;
import data.repo.FileRepositoryImpl;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

public class PrivacyAlbumListPresenter extends ActivityBase<PrivacyAlbumView2> implements PrivacyAlbumContract {

    public final String tag = PrivacyAlbumListPresenter.class.getSimpleName();

    public FileRepository model;
    public CompositeDisposable disposables;

    @Override
    public void destroy() {
        super.destroy();
        if (disposables != null) {
            disposables.clear();
        }
    }

    public void loadPrivatePhotos() {
        PrivacyAlbumSubscriber subscriber = new PrivacyAlbumSubscriber(this);
        // onBackpressureLatest drops all but the newest file list when the main thread lags. The
        // file query runs on the IO scheduler and its results are delivered on the main thread.
        model.loadFiles().onBackpressureLatest()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
        // Tracked so that destroy can stop this load from reaching a detached view.
        disposables.add(subscriber);
    }

    @Override
    public void attach(Context context, PrivacyAlbumView2 view) {
        super.attach(context, view);
        model = new FileRepositoryImpl(this.context);
        disposables = new CompositeDisposable();
    }

    public static String getTag(PrivacyAlbumListPresenter presenter) {
        return presenter.tag;
    }

    public static ActivityListener getView(PrivacyAlbumListPresenter presenter) {
        return presenter.view;
    }

    public static ActivityListener getViewSafe(PrivacyAlbumListPresenter presenter) {
        return presenter.view;
    }

}

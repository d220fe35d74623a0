package app.photo;

import android.content.Context;

import data.repo.AlbumRepository;
import data.repo.MediaAlbumRepository;

import app.modules.common.mvp.core.ActivityBase;
import app.modules.common.mvp.core.contract.ActivityListener;

/**
 * Loads albums for the photo list. attach must run first, because it creates model and
 * disposables.
 */
public class PhotoListPresenter extends ActivityBase<PhotoListView> implements PhotoListPresenterContract {

    public AlbumRepository model;
    public l.a.b.a_2 disposables;

    @Override
    public void destroy() {
        super.destroy();
        // destroy may run before attach, when disposables is still null.
        if (disposables != null) {
            disposables.c();
        }
    }

    @Override
    public void attach(Context context, PhotoListView view) {
        super.attach(context, view);
        this.model = new MediaAlbumRepository(this.context);
        disposables = new l.a.b.a_2();
    }

    /**
     * Every call registers its subscriber in disposables, so destroy reaches each pending load.
     */
    public void loadHotWords() {
        PhotoListSubscriber subscriber = new PhotoListSubscriber(this);
        model.loadAlbums()
                .b(l.a.h.b_2.b())
                .d()
                .b(l.a.h.b_2.b())
                .a(l.a.a.b.b_2.a())
                .c(subscriber);
        disposables.b(subscriber);
    }

    public static ActivityListener getView(PhotoListPresenter presenter) {
        return presenter.view;
    }

    public static ActivityListener getViewSafe(PhotoListPresenter presenter) {
        return presenter.view;
    }

}

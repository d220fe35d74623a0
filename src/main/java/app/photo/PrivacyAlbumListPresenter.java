package app.photo;

import android.content.Context;

import app.modules.common.mvp.core.ActivityBase;
import app.modules.common.mvp.core.contract.ActivityListener;
import data.repo.FileRepository;
import data.repo.FileRepositoryImpl;

/**
 * Loads private photo files for the list view. attach must run before loadPrivatePhotos, because
 * it creates model and disposables.
 */
public class PrivacyAlbumListPresenter extends ActivityBase<PrivacyAlbumView2> implements PrivacyAlbumContract {

    public final String tag = PrivacyAlbumListPresenter.class.getSimpleName();

    public FileRepository model;
    public l.a.b.a_2 disposables;

    @Override
    public void destroy() {
        super.destroy();
        // destroy can run before attach, when disposables is still null.
        if (disposables != null) {
            disposables.c();
        }
    }

    /**
     * Each call adds one subscriber to disposables. This lets destroy reach every load started
     * since attach.
     */
    public void loadPrivatePhotos() {
        PrivacyAlbumSubscriber subscriber = new PrivacyAlbumSubscriber(this);
        model.loadFiles().d()
                .b(l.a.h.b_2.b())
                .a(l.a.a.b.b_2.a())
                .c(subscriber);
        disposables.b(subscriber);
    }

    @Override
    public void attach(Context context, PrivacyAlbumView2 view) {
        super.attach(context, view);
        model = new FileRepositoryImpl(this.context);
        disposables = new l.a.b.a_2();
    }

    public static String getTag(PrivacyAlbumListPresenter presenter) {
        return presenter.tag;
    }

    public static ActivityListener getView(PrivacyAlbumListPresenter presenter) {
        return presenter.view;
    }

    /**
     * Returns the same field as getView. Callers check getView first, then cast this result.
     */
    public static ActivityListener getViewSafe(PrivacyAlbumListPresenter presenter) {
        return presenter.view;
    }

}

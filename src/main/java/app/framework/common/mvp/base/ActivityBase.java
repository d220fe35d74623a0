/*
 * Stores the context and the view on attach and clears the view on destroy. view and mView always
 * hold the same reference.
 */
package app.framework.common.mvp.base;

import android.content.Context;

import app.framework.common.mvp.base.contract.ActivityListener;
import app.framework.common.mvp.base.contract.MvpPresenter;

/**
 * Presenter base. The activity and fragment bases call attachView after their views are bound and
 * destroy when they go away.
 */
public class ActivityBase<V extends ActivityListener> implements MvpPresenter<V> {

    public Context context;
    public V view;
    public V mView;

    public void attachView(Context context, V view) {
        // Forwards to attach, so either name can be called.
        attach(context, view);
    }

    public void attach(Context context, V view) {
        this.context = context;
        this.view = view;
        this.mView = view;
    }

    public void destroy() {
        // Only the view references are dropped and the context is kept, so a callback that arrives
        // after destroy must check view for null.
        view = null;
        mView = null;
    }

    /**
     * Lifecycle hooks the screens call from their onResume and onPause; nothing by default.
     */
    public void resume() {
    }

    public void pause() {
    }
}

package app.framework.common.mvp.base.contract;

/**
 * Presenter contract for a view of type V.
 */
public interface MvpPresenter<V extends ActivityListener> {
}

package app.photo;

import app.framework.common.mvp.base.contract.ActivityListener;

public interface PhotoListView2 extends ActivityListener {
    /**
     * Called on the main thread after the presenter's onComplete() runs.
     */
    void onPresenterStarted();
}

package app.photo;

import app.core.ui.base.mvp.ActivityListener;

public interface PhotoListView2 extends ActivityListener {
    /**
     * Called on the main thread after the presenter's start() runs.
     */
    void onPresenterStarted();
}

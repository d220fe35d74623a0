/*
 * Presenter that stores the chosen lock mode as the password style in a required
 * LockSettingsModel. A null model is rejected in the constructor. CountPresenter reads the same
 * setting back.
 */
package app.lock.mvp;

import android.content.Context;

import androidx.core.util.Preconditions;

import app.framework.common.mvp.base.ActivityBase;
import app.lock.store.LockSettingsModel;

public class GesturePresenter extends ActivityBase<GestureView>
        implements GesturePresenterContract {
    public LockSettingsModel model;

    public GesturePresenter(LockSettingsModel model) {
        Preconditions.checkNotNull(model);
        this.model = model;
    }
    @Override
    public void attachView(Context c, GestureView v) {
        super.attachView(c, v);
    }

    /**
     * The mode is written straight through with no range check.
     */
    public void setLockMode(int mode) {
        model.setPasswordStyle(mode);
    }

}

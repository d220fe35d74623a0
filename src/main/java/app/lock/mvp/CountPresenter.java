/*
 * Presenter that reports the stored password style. The constructor rejects a null
 * LockSettingsModel through Preconditions.checkNotNull. getCount returns the model's password
 * style, not a counted value.
 */
package app.lock.mvp;

import android.content.Context;

import androidx.core.util.Preconditions;

import app.framework.common.mvp.base.ActivityBase;
import app.lock.store.LockSettingsModel;

public class CountPresenter extends ActivityBase<CountView>
        implements CountPresenterContract {
    public LockSettingsModel model;

    public CountPresenter(LockSettingsModel model) {
        Preconditions.checkNotNull(model);
        this.model = model;
    }

    /**
     * Reads the same setting that GesturePresenter.setLockMode writes.
     */
    public int getCount() {
       return model.getPasswordStyle();
    }

    @Override
    public void attachView(Context c, CountView v) {
        super.attachView(c, v);
    }

}

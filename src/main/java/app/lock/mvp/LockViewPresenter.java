/*
 * Presenter for LockView that only forwards attachView to ActivityBase.
 */
package app.lock.mvp;

import android.content.Context;

import app.framework.common.mvp.base.ActivityBase;

public class LockViewPresenter extends ActivityBase<LockView> implements LockPresenterContract {
    @Override
    public void attachView(Context c, LockView v) {
        super.attachView(c, v);
    }
}

/*
 * Presenter over a required LockSettingsModel. savePassword and getPassword read and write the
 * memo answer. getLockType and setLockType map to the memo position.
 */
package app.lock.mvp;

import androidx.core.util.Preconditions;

import app.framework.common.mvp.base.ActivityBase;
import app.lock.store.LockSettingsModel;
import io.reactivex.disposables.CompositeDisposable;

public class PasswordPresenter extends ActivityBase<PasswordView>
        implements PasswordPresenterContract {

    public LockSettingsModel model;

    public CompositeDisposable cache;

    /**
     * Throws on a null model before any field is assigned.
     */
    public PasswordPresenter(LockSettingsModel model) {
        Preconditions.checkNotNull(model);
        this.model =  model;
        this.cache = new CompositeDisposable();
    }

    public void savePassword(String password) {
         model.setMemoAnswer(password);
    }

    public String getPassword() {
        return model.getMemoAnswer();
    }

    public int getLockType() {
        return model.getMemoPosition();
    }

    public void setLockType(int lockType) {
        model.setMemoPosition(lockType);
    }

}

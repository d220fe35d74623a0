/*
 * Handles the security check result, then moves on to checkSignal whether the outcome is a value
 * or an error.
 */
package app.wifi.safe;

import com.module.wifi.R;

import io.reactivex.subscribers.DisposableSubscriber;

public class SecurityObserver extends DisposableSubscriber<CheckItem> {
    public final WifiPresenter presenter;
    public final CheckItem item;

    public SecurityObserver(WifiPresenter presenter, CheckItem item) {
        this.presenter = presenter;
        this.item = item;
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onError(Throwable e) {
        // On error the original item is shown with its flags unchanged.
        presenter.view.showSecurityResult(item);
        presenter.checkSignal();
    }

    @Override
    public void onNext(CheckItem checkItem) {
        presenter.view.showSecurityResult(checkItem);
        // A failed item sets the risk title and the no-encryption detail, then appends an error
        // without clearing earlier ones. checkSignal may later add a low-signal error to the same
        // list.
        if (!checkItem.isCheck()) {
            presenter.hideLoading();
            presenter.model.onStop();
            presenter.resultTitle = presenter.model.getString(R.string.wifi_result_risk);
            presenter.resultDetail = presenter.model.getString(R.string.wifi_result_no_encryption_sub, presenter.model.getWifiName());
            presenter.errors.add(presenter.model.getString(R.string.wifi_result_no_encryption));
        }

        presenter.checkSignal();
    }
}

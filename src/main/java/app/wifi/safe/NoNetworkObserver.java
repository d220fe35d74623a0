/*
 * Handles the delayed network-connected stream. It marks the item passed on a value or failed on
 * an error, and shows it. Both paths continue the chain with checkSecurity.
 */
package app.wifi.safe;

import com.module.wifi.R;

import io.reactivex.subscribers.DisposableSubscriber;

public class NoNetworkObserver extends DisposableSubscriber<String> {
    public final WifiPresenter presenter;
    public final CheckItem item;

    public NoNetworkObserver(WifiPresenter presenter, CheckItem item) {
        this.presenter = presenter;
        this.item = item;
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onError(Throwable e) {
        item.setCheck(false);
        item.setShow(true);
        presenter.view.showItem(item);
        presenter.model.onCreate();

        // Records the no-network result, which delayedShowResult shows two seconds later. Errors
        // that later steps append in the meantime are included in what is shown.
        presenter.showResult(presenter.model.getString(R.string.wifi_result_disconnected),
                presenter.model.getString(R.string.wifi_result_disconnected_sub, presenter.model.getWifiName()),
                presenter.model.getString(R.string.wifi_result_no_network));

        presenter.checkSecurity();

    }

    @Override
    public void onNext(String response) {
        item.setCheck(true);
        item.setShow(true);
        presenter.view.showItem(item);
        presenter.checkSecurity();
    }
}

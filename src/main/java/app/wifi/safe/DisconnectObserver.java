/*
 * Receives the one-shot captive-portal stream and updates that step's item. Both outcomes end by
 * calling checkNetwork, so the check chain continues even after an error result has been recorded.
 */
package app.wifi.safe;

import com.module.wifi.R;

import app.logging.AppLogger;

import io.reactivex.subscribers.DisposableSubscriber;

public class DisconnectObserver extends DisposableSubscriber<String> {
    public final WifiPresenter presenter;
    public final CheckItem item;

    public DisconnectObserver(WifiPresenter presenter, CheckItem item) {
        this.presenter = presenter;
        this.item = item;
    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onError(Throwable e) {
        AppLogger.error("TAG", "==onResponse:" + e.getMessage());
        // 无上网
        presenter.showResult(presenter.model.getString(R.string.wifi_result_disconnected),
                presenter.model.getString(R.string.wifi_result_disconnected_sub, presenter.model.getWifiName()),
                presenter.model.getString(R.string.wifi_result_captive_portal));
        presenter.model.onDestroy();

        // On error the item still has the flags it was created with in createCheckItem, isCheck
        // and isShow both false, so the view gets it unmarked.
        presenter.view.showCaptiveResult(item);

        presenter.checkNetwork();
    }

    @Override
    public void onNext(String response) {
        item.setCheck(true);
        item.setShow(true);
        presenter.view.showCaptiveResult(item);
        presenter.checkNetwork();
    }
}

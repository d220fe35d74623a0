/*
 * Turns each probe outcome into one speed sample. On a value or an error it reads the traffic
 * monitor's current download speed and appends it to the model's list. A failed probe therefore
 * still adds a sample, while completion adds nothing.
 */
package app.wifi.safe;

import android.util.Log;

import io.reactivex.subscribers.DisposableSubscriber;

public class SpeedObserver extends DisposableSubscriber<String> {
    public final WifiPresenter presenter;

    public SpeedObserver(WifiPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onError(Throwable e) {
        double downloadKBitsPerSecond = presenter.model.getCurrentSpeed();

        presenter.model.addSpeed(downloadKBitsPerSecond);
        Log.e("TAG", " downloadKBitsPerSecond:" + downloadKBitsPerSecond + " kb/s");
    }

    @Override
    public void onNext(String speed) {
        double downloadKBitsPerSecond = presenter.model.getCurrentSpeed();
        presenter.model.addSpeed(downloadKBitsPerSecond);
        Log.e("TAG", " downloadKBitsPerSecond:" + downloadKBitsPerSecond + " kb/s");
    }
}

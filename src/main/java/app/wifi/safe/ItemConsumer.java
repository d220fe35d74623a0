/*
 * Last check step: shows the speed item, then hands the model's average speed to recordSpeed,
 * which chooses between the result and the timer.
 */
package app.wifi.safe;

import io.reactivex.functions.Consumer;

public class ItemConsumer implements Consumer<CheckItem> {
    public final WifiPresenter presenter;

    public ItemConsumer(WifiPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(CheckItem item) throws Exception {
        presenter.view.showConnectItem(item);
        presenter.recordSpeed(presenter.model.getAverageSpeed());
    }
}

/*
 * Sets an item's pass flag from the helper's Wi-Fi availability and makes the item visible. It is
 * applied by checkWifiConnected, not by the speed step.
 */
package app.wifi.safe;

import io.reactivex.functions.Function;

public class SpeedMapper implements Function<CheckItem, CheckItem> {

    public final WifiModelImpl model;

    public SpeedMapper(WifiModelImpl model) {
        this.model = model;
    }

    @Override
    public CheckItem apply(CheckItem item) throws Exception {
        item.setCheck(model.wifiManager.isWifiAvailable());
        item.setShow(true);
        return item;
    }
}

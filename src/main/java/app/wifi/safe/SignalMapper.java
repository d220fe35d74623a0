/*
 * Marks an item visible and grades the helper's signal level. A level of 0, 1 or 2 fails, and any
 * other value, including negative values, passes.
 */
package app.wifi.safe;

import io.reactivex.functions.Function;

public class SignalMapper implements Function<CheckItem, CheckItem> {

    public final WifiModelImpl model;

    public SignalMapper(WifiModelImpl model) {
        this.model = model;
    }

    @Override
    public CheckItem apply(CheckItem item) throws Exception {
        if (model.wifiManager.getSignalLevel() == 0 || model.wifiManager.getSignalLevel() == 1 || model.wifiManager.getSignalLevel() == 2) {
            item.setCheck(false);
        } else {
            item.setCheck(true);
        }
        item.setShow(true);
        return item;
    }
}

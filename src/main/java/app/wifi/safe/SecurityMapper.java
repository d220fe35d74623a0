/*
 * Marks a check item visible. The item passes when the Wi-Fi helper reports any nonzero security
 * type and fails when the helper reports zero.
 */
package app.wifi.safe;

import io.reactivex.functions.Function;

public class SecurityMapper implements Function<CheckItem, CheckItem> {

    public final WifiModelImpl model;

    public SecurityMapper(WifiModelImpl model) {
        this.model = model;
    }

    @Override
    public CheckItem apply(CheckItem item) throws Exception {
        if (model.wifiManager.getSecurityType() != 0) {
            item.setCheck(true);
        } else {
            item.setCheck(false);
        }
        item.setShow(true);
        return item;
    }
}

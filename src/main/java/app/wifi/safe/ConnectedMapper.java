/*
 * Marks a check item as passed and visible without testing anything. WifiModelImpl.checkSpeed
 * applies it, so the speed item always passes.
 */
package app.wifi.safe;

import io.reactivex.functions.Function;

public class ConnectedMapper implements Function<CheckItem, CheckItem> {

    public final WifiModelImpl model;

    public ConnectedMapper(WifiModelImpl model) {
        this.model = model;
    }

    @Override
    public CheckItem apply(CheckItem item) throws Exception {
        item.setCheck(true);
        item.setShow(true);
        return item;
    }
}

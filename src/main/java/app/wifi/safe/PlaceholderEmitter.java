/*
 * Stream source that pushes one space string unless the subscriber has already cancelled, and
 * never terminates. checkNetwork subscribes to it through createPlaceholderStream.
 */
package app.wifi.safe;

import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;

public class PlaceholderEmitter implements FlowableOnSubscribe<String> {

    public final WifiModelImpl model;

    public PlaceholderEmitter(WifiModelImpl model) {
        this.model = model;
    }

    @Override
    public void subscribe(FlowableEmitter<String> e) throws Exception {
        if (!e.isCancelled()) {
            e.onNext(" ");
        }
    }
}

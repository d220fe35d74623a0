/*
 * Stream source that pushes one space string unless the subscriber has already cancelled, and
 * never completes or errors. WifiPresenter.checkCaptive subscribes to it through
 * createBlankStream.
 */
package app.wifi.safe;

import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;

public class BlankEmitter implements FlowableOnSubscribe<String> {

    public final WifiModelImpl model;

    public BlankEmitter(WifiModelImpl model) {
        this.model = model;
    }

    @Override
    public void subscribe(FlowableEmitter<String> e) throws Exception {
        if (!e.isCancelled()) {
            e.onNext(" ");
        }
    }
}

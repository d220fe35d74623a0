/*
 * Error handler for the hot word fetch. It discards the failure, so the cached hot words stay as
 * they were and RxJava raises no unhandled-error exception.
 */
package hotword;

import io.reactivex.functions.Consumer;

public class HotWordErrorConsumer implements Consumer<Throwable> {

    public final HotWordStore store;

    public HotWordErrorConsumer(HotWordStore store) {
        this.store = store;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
    }
}

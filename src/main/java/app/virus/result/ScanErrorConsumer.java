/*
 * Error callback for the fragment's reveal sequence; it accepts any Throwable and does nothing
 * with it.
 */
package app.virus.result;

import io.reactivex.functions.Consumer;

public class ScanErrorConsumer implements Consumer<Throwable> {
    public final VirusResultFragment fragment;

    public ScanErrorConsumer(VirusResultFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
    }
}

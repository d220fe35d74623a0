package app.virus.result;

/**
 * This is the error callback for scheduleReveal. The throwable is dropped without logging.
 */
public class ScanErrorConsumer implements l.a.d.d_2<Throwable> {
    public final VirusResultFragment fragment;

    public ScanErrorConsumer(VirusResultFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
    }
}

package hotword;

/**
 * Failures are ignored, so the cache keeps its previous value.
 */
public class HotWordErrorConsumer implements l.a.d.d_2<Throwable> {

    public final HotWordStore store;

    public HotWordErrorConsumer(HotWordStore store) {
        this.store = store;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
    }
}

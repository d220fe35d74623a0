/*
 * Item consumer that does nothing with each junk entry it receives; the stored owner is never
 * read.
 */
package app.clean.junk;

import com.module.clean.mvp.model.BaseJunk;

import io.reactivex.functions.Consumer;

public class EmptyJunkConsumer implements Consumer<BaseJunk> {
    public final JunkScannerImpl owner;

    public EmptyJunkConsumer(JunkScannerImpl junkScannerImpl) {
        this.owner = junkScannerImpl;
    }

    @Override
    public void accept(BaseJunk junk) throws Exception {
    }
}

/*
 * Consumer for AppInitTask's delayed one-item stream. It ignores the emitted string and calls
 * FinishActivity.onAdDismissed on the thread that delivers the item.
 */
package app.startup;

import com.free.security.cleaner.antivirus.ui.FinishActivity;

import io.reactivex.functions.Consumer;

public class FinishConsumer implements Consumer<String> {

    public final AppInitTask consumerOwner;

    public FinishConsumer(AppInitTask owner) {
        this.consumerOwner = owner;
    }

    @Override
    public void accept(String s) throws Exception {
        FinishActivity.onAdDismissed();
    }
}

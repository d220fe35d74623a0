/*
 * RxJava error consumer for the clean screen that accepts any Throwable and does nothing with it,
 * so the error ends the stream quietly.
 */
package app.clean.ui.listener;

import com.module.clean.ui.main.CleanActivity;

import io.reactivex.functions.Consumer;

public class CleanErrorSilencerB implements Consumer<Throwable> {
    public final CleanActivity activity;

    public CleanErrorSilencerB(CleanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {

    }
}

/*
 * RxJava error handler that takes any Throwable and does nothing, so a failed stream ends without
 * a crash or a report.
 */
package app.bigfile.ui;

import com.module.spaceclean.ui.main.BigFileActivity;

import io.reactivex.functions.Consumer;

public class IgnoreErrorConsumer implements Consumer<Throwable> {
    public final BigFileActivity activity;
    public IgnoreErrorConsumer(BigFileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {}
}

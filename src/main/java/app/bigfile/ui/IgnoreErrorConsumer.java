package app.bigfile.ui;

import com.module.spaceclean.ui.main.BigFileActivity;

import l.a.d.d_2;

public class IgnoreErrorConsumer implements d_2<Throwable> {
    public final BigFileActivity activity;
    public IgnoreErrorConsumer(BigFileActivity activity) {
        this.activity = activity;
    }

    /**
     * Errors are dropped, and the screen keeps whatever it already shows.
     */
    @Override
    public void accept(Throwable throwable) throws Exception {}
}

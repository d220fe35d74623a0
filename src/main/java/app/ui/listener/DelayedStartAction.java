/*
 * An RxJava consumer that starts the start-ad load for the activity whenever the timer emits.
 */
package app.ui.listener;

import com.free.security.cleaner.antivirus.ui.MainActivity2;

import io.reactivex.functions.Consumer;

/**
 * The splash's 4 s timer on a later launch: it loads the start interstitial, whose listener
 * (StartAdListener) shows it and then the tabs, or the tabs at once when no ad comes.
 */
public class DelayedStartAction implements Consumer<Long> {
    public final MainActivity2 activity;

    public DelayedStartAction(MainActivity2 activity) {
        this.activity = activity;
    }

    /**
     * The emitted value is ignored; only the fact that the timer fired matters.
     */
    @Override
    public void accept(Long tick) {
        MainActivity2.loadAdFor(activity);
    }
}

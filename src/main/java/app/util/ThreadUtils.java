package app.util;

import java.util.concurrent.TimeUnit;

import l.a.d.d_2;
import l.a.h.b_2;
import l.a.l_2;

public class ThreadUtils {

    public static void runInBackground(Runnable runnable){
        // The string passed to accept is unused; only the runnable matters. Errors go to the
        // consumer passed second.
        l_2.a("")
                .a(b_2.b())
                .a(new d_2<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        runnable.run();
                    }
                }, new BackgroundErrorConsumer());
    }

    public static void runOnMainThread(Runnable runnable){
        l_2.a("")
                .a(l.a.a.b.b_2.a())
                .a(new d_2<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        runnable.run();
                    }
                }, new MainThreadErrorConsumer());
    }

    /**
     * delayMillis is read as milliseconds, so 1500 waits 1.5 s before the runnable runs. Errors go
     * to DelayedErrorConsumer.
     */
    public static void runOnMainThreadDelayed(long delayMillis, Runnable runnable){
        l_2.a("")
                .a(delayMillis, TimeUnit.MILLISECONDS)
                .a(l.a.a.b.b_2.a())
                .a(new d_2<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        runnable.run();
                    }
                }, new DelayedErrorConsumer());
    }




}

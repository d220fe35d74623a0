/*
 * Runs a Runnable on an RxJava scheduler by emitting one placeholder value and doing the work in
 * the subscriber: on the io pool, on the Android main thread, or on the main thread after a delay.
 * Any exception the Runnable throws goes to an error consumer that reports it to Bugly.
 */
package app.util;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class ThreadUtils {

    public static void runInBackground(Runnable runnable){
        // just("") emits once; observeOn moves that emission, and so the run, onto the io
        // scheduler.
        Observable.just("")
                .observeOn(Schedulers.io())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        runnable.run();
                    }
                }, new BackgroundErrorConsumer());
    }

    public static void runOnMainThread(Runnable runnable){
        Observable.just("")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        runnable.run();
                    }
                }, new MainThreadErrorConsumer());
    }

    public static void runOnMainThreadDelayed(long delayMillis, Runnable runnable){
        // delay waits on RxJava's computation scheduler, then observeOn hands the emission to the
        // main thread. The Disposable is not kept, so callers have no handle to cancel a pending
        // run.
        Observable.just("")
                .delay(delayMillis, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        runnable.run();
                    }
                }, new DelayedErrorConsumer());
    }




}

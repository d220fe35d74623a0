/*
 * RxJava error callback for delayed main-thread tasks; each throwable is sent to Bugly as a caught
 * exception.
 */
package app.util;

import com.tencent.bugly.crashreport.CrashReport;

import io.reactivex.functions.Consumer;

public final class DelayedErrorConsumer implements Consumer<Throwable> {

    @Override
    public void accept(Throwable throwable) throws Exception {
        CrashReport.postCatchedException(throwable);
    }
}

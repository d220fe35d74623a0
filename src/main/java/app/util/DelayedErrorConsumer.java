package app.util;

import com.tencent.bugly.crashreport.CrashReport;

import l.a.d.d_2;

/**
 * Error handler for ThreadUtils.runOnMainThreadDelayed. It reports the throwable to Bugly as a
 * caught exception.
 */
public final class DelayedErrorConsumer implements d_2<Throwable> {

    @Override
    public void accept(Throwable throwable) throws Exception {
        CrashReport.postCatchedException(throwable);
    }
}

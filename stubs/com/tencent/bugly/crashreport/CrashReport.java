// Stand-in for Tencent Bugly (com.tencent.bugly.crashreport): nothing is uploaded; caught exceptions are logged.
package com.tencent.bugly.crashreport;

import android.util.Log;

public final class CrashReport {
    private CrashReport() {}

    public static void postCatchedException(Throwable throwable) {
        Log.w("CrashReport", "caught exception", throwable);
    }
}

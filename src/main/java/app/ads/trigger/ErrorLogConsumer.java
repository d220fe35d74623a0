/*
 * Error consumer for RealTimeScanService streams that logs the throwable's message at debug level
 * under EventTags.TAG_KEY and does nothing else with the error.
 */
package app.ads.trigger;

import android.util.Log;

import com.free.security.cleaner.antivirus.background.RealTimeScanService;

import app.sdk.EventTags;

import io.reactivex.functions.Consumer;

public class ErrorLogConsumer implements Consumer<Throwable> {

    public final RealTimeScanService service;

    public ErrorLogConsumer(RealTimeScanService service) {
        this.service = service;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        Log.d(EventTags.TAG_KEY, "throwable : " + throwable.getMessage());
    }
}

/*
 * ScanCallback that only logs how scanner initialisation ended, at debug level under
 * EventTags.TAG_KEY. On failure the integer error code is appended to the message.
 */
package app.ads.trigger;

import android.util.Log;

import com.free.security.cleaner.antivirus.background.RealTimeScanService;

import app.sdk.EventTags;
import app.cloud.ScanCallback;

public class RealTimeCallback extends ScanCallback {

    public final RealTimeScanService service;

    public RealTimeCallback(RealTimeScanService service) {
        this.service = service;
    }

    @Override
    public void onInitSuccess() {
        Log.d(EventTags.TAG_KEY, "init onSuccess");
    }

    @Override
    public void onInitError(int error) {
        Log.d(EventTags.TAG_KEY, "init onError, " + error);
    }
}

/*
 * Forwards each ThreatRecord from a scan stream to RealTimeScanService.dispatchScanResult,
 * together with the service this consumer was built with.
 */
package app.ads.trigger;

import com.free.security.cleaner.antivirus.background.RealTimeScanService;

import app.cloud.scan.model.ThreatRecord;

import io.reactivex.functions.Consumer;

public class ScanResultConsumer implements Consumer<ThreatRecord> {

    public final RealTimeScanService service;

    public ScanResultConsumer(RealTimeScanService service) {
        this.service = service;
    }

    @Override
    public void accept(ThreatRecord threatRecord) throws Exception {
        RealTimeScanService.dispatchScanResult(service, threatRecord);
    }
}

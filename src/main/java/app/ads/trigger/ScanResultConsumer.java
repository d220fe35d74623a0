package app.ads.trigger;

import com.free.security.cleaner.antivirus.background.RealTimeScanService;

import virusscan.data.ThreatRecord;

import l.a.d.d_2;

public class ScanResultConsumer implements d_2<ThreatRecord> {

    public final RealTimeScanService service;

    public ScanResultConsumer(RealTimeScanService service) {
        this.service = service;
    }

    @Override
    public void accept(ThreatRecord threatRecord) throws Exception {
        RealTimeScanService.dispatchScanResult(service, threatRecord);
    }
}

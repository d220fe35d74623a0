package app.clean.scan;

public final class ScanFinishedConsumer implements l.a.d.d_2<Object>{
    @Override
    public void accept(Object o) throws Exception {
        // Must equal ScanResults.StateFinish, or startScan would run the scan again.
        ScanResults.scanState = 1;
    }
}

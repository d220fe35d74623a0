/*
 * Main-thread delivery step of a process scan. It hands the sorted list to the scanner's current
 * callback and then resets the scanner so it can scan again.
 */
package app.boost;

import java.util.List;
import io.reactivex.functions.Consumer;

/**
 * Delivers the process scan result to the callback and resets the scanner state.
 */
public class ProcessResultConsumer implements Consumer<String> {

    public final ProcessScanConsumer scanner;
    public final List list;

    public ProcessResultConsumer(ProcessScanConsumer scanner, List list) {
        this.scanner = scanner;
        this.list = list;
    }

    @Override
    public void accept(String s) throws Exception {
        // If the callback is already null, the list is dropped and loading stays true. The reset
        // happens only after onResult returns.
        BoostScanner.ScanCallback cb = scanner.owner.callback;
        if (cb != null) {
            cb.onResult(list);
            scanner.owner.loading = false;
            scanner.owner.callback = null;
        }
    }
}

/*
 * Main-thread delivery step of a service scan. It passes the list to the current callback and then
 * clears the callback and the loading flag.
 */
package app.boost;

import java.util.List;
import io.reactivex.functions.Consumer;

/**
 * Delivers the service scan result to the callback and resets the scanner state.
 */
public class ServiceResultConsumer implements Consumer<String> {

    public final ServiceScanConsumer scanner;
    public final List list;

    public ServiceResultConsumer(ServiceScanConsumer scanner, List list) {
        this.scanner = scanner;
        this.list = list;
    }

    @Override
    public void accept(String s) throws Exception {
        // A null callback means the list is discarded and loading is left true. The reset follows
        // onResult.
        BoostScanner.ScanCallback callback = scanner.scanner.callback;
        if (callback != null) {
            callback.onResult(list);
            scanner.scanner.loading = false;
            scanner.scanner.callback = null;
        }
    }
}

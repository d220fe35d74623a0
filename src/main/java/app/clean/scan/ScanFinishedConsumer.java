/*
 * Marks the scan finished by writing 1 (StateFinish) into ScanResults.scanState.
 */
package app.clean.scan;

import io.reactivex.functions.Consumer;

public final class ScanFinishedConsumer implements Consumer<Object>{
    @Override
    public void accept(Object o) throws Exception {
        ScanResults.scanState = 1;
    }
}

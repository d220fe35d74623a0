/*
 * When the package scan completes, this totals the sizes in owner.apkJunks and reports the list
 * with that total.
 */
package app.clean.junk;

import com.module.clean.mvp.model.BaseJunk;

import io.reactivex.functions.Action;

public class ScanCompletionAction implements Action {
    public final JunkScannerImpl owner;
    public final ScanContract.ScanListener listener;

    public ScanCompletionAction(JunkScannerImpl junkScannerImpl, ScanContract.ScanListener scanListener) {
        this.owner = junkScannerImpl;
        this.listener = scanListener;
    }


    @Override
    public void run() throws Exception {
        try {

            // The sizes are added onto whatever apkSize already holds, so 100 plus entries of 5
            // and 7 gives 112. An exception is printed and not rethrown.
            for (BaseJunk apkFile : owner.apkJunks) {
                owner.apkSize += apkFile.getSize();
            }

            listener.onJunkFound(owner.apkJunks, owner.apkSize);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

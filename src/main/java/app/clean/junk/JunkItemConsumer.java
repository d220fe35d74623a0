/*
 * Sorts each scanned storage file into APKs or other junk, and keeps a list and a byte total for
 * each group on the owner.
 */
package app.clean.junk;

import com.module.clean.mvp.model.BaseJunk;

import io.reactivex.functions.Consumer;

public class JunkItemConsumer implements Consumer<BaseJunk> {
    public final JunkScannerImpl owner;
    public final ScanContract.ScanCallback listener;

    public JunkItemConsumer(JunkScannerImpl junkScannerImpl, ScanContract.ScanCallback scanCallback) {
        this.owner = junkScannerImpl;
        this.listener = scanCallback;
    }

    @Override
    public void accept(BaseJunk junk) throws Exception {

        if (junk != null) {

            // Lower-casing the path makes the .apk test ignore case, so App.APK counts. APKs fire
            // onApk and every other file fires onProgress, each with the file's size; null items
            // are skipped.
            String path = junk.getPath().toLowerCase();
            if (path.endsWith(".apk")) {
                owner.sdcardFiles.add(junk);
                owner.sdcardFilesSize += junk.getSize();
                listener.onApk(junk.getSize());
            } else {
                owner.sdcardOtherJunks.add(junk);
                owner.sdcardOtherSize += junk.getSize();
                listener.onProgress(junk.getSize());
            }
        }
    }
}

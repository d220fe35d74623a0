/*
 * Main-thread task posted by SdcardJunkScanner for each row it reads, passing that file's path to
 * the callback's onPackage; nothing happens when no callback was given.
 */
package app.clean.junk;

import java.io.File;

/**
 * SD卡文件通知
 */
public class SdcardFileNotifier implements Runnable {
    public final SdcardJunkScanner scanner;
    public final File file;

    public SdcardFileNotifier(SdcardJunkScanner scanner, File file) {
        this.scanner = scanner;
        this.file = file;
    }

    @Override
    public void run() {
        ScanContract.ScanCallback callback = this.scanner.callback;
        if (callback != null) {
            callback.onPackage(this.file.getPath());
        }
    }
}

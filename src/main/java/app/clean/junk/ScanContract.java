/*
 * Scanner contract with three scans, each reporting through its own listener type: ScanListener
 * for package cache stats, ScanCallback for storage files and ProgressListener for app cache
 * folders.
 */
package app.clean.junk;

import com.module.clean.mvp.model.BaseJunk;

import java.util.List;

public interface ScanContract {
    void cancel();

    void scanApkJunks(ScanListener callback);

    void scanSdcardJunks(ScanCallback callback);

    void scanCacheJunks(ProgressListener callback);

    interface ScanListener {
        void onJunkFound(List<BaseJunk> filesJunk, long total);

        void onProgress(long progress);

        /**
         * In the shown error handlers, onStart is also what a failed stream calls.
         */
        void onStart();
    }

    interface ProgressListener {
        void onJunkFound(List<BaseJunk> cacheJunk, long total);

        void onStart();

        void onProgress(long progress);
    }

    interface ScanCallback {
        void onStart();

        void onOther(List<BaseJunk> cacheTrash, long total);

        void onPackage(String packageName);

        /**
         * onApk receives the size of an APK file found on storage, and onProgress receives the
         * size of any other file.
         */
        void onApk(long progress);

        void onProgress(long progress);

        void onJunkFound(List<BaseJunk> apkFiles, long apkSize);
    }
}

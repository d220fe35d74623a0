/*
 * Flowable source for the shared-storage scan. It asks MediaStore for files whose path ends in one
 * of five extensions and walks the rows newest-modified first. It posts every row's path to the
 * main thread for progress and emits a BaseJunk for each log, temp, txt or APK file. APK entries
 * also carry package name, installed flag, label and icon. The stream then completes; an exception
 * outside the per-APK try ends it with onError instead. Emission happens on the subscribing
 * thread, which scanSdcardJunks sets to the io scheduler.
 */
package app.clean.junk;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;

import app.util.DeviceUtils;
import app.util.ThreadUtils;

import com.module.clean.mvp.model.BaseJunk;

import java.io.File;

import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;

/**
 * SD卡垃圾扫描
 */
public class SdcardJunkScanner implements FlowableOnSubscribe<BaseJunk> {
    public final JunkScannerImpl scanner;
    public final ScanContract.ScanCallback callback;

    public SdcardJunkScanner(JunkScannerImpl scanner, ScanContract.ScanCallback callback) {
        this.scanner = scanner;
        this.callback = callback;
    }

    @Override
    public void subscribe(FlowableEmitter<BaseJunk> e) throws Exception {
        int i;
        Cursor query;
        try {
            String[] extendNames = new String[]{".log", ".qlog", ".apk", ".temp", ".txt"};
            Uri uri = MediaStore.Files.getContentUri("external");
            String[] projection = new String[]{MediaStore.Files.FileColumns.DATA, MediaStore.Files.FileColumns.TITLE};
            String where = "";
            i = 0;
            while (i < extendNames.length) {
                if (i != 0) {
                    where = where + " OR ";
                }
                where = where + MediaStore.Files.FileColumns.DATA + " LIKE '%" + extendNames[i] + "'";
                i++;
            }
            // Rows are sorted by DATE_MODIFIED ascending and the loop starts at the last row
            // moving back, so the newest files come first.
            query = JunkScannerImpl.getContext(this.scanner).getContentResolver().query(uri, projection, where, null, MediaStore.Files.FileColumns.DATE_MODIFIED);
            // A null cursor means no files: the scan completes with nothing found.
            if (query != null) {
                if (query.moveToLast()) {
                    String path;
                    do {
                        BaseJunk junk = new BaseJunk();
                        path = query.getString(0);
                        Log.d("getSDcardJunk", path);
                        File file = new File(path);
                        // Posted for every row before any filtering, so skipped files still show
                        // as progress, and the callback is reached only on the main thread.
                        ThreadUtils.runOnMainThread(new SdcardFileNotifier(this, file));
                        if (!TextUtils.isEmpty(file.getName())) {
                            // .qlog files match the query but fail these suffix checks, so they
                            // are skipped.
                            if (!(file.getName().toLowerCase().endsWith(".log") || file.getName().toLowerCase().endsWith(".temp") || file.getName().toLowerCase().endsWith(".txt"))) {
                                if (!file.getName().toLowerCase().endsWith(".apk")) {
                                    // In a do-while, continue jumps to the moveToPrevious test, so
                                    // the cursor still advances.
                                    continue;
                                }
                            }
                            path = file.getAbsolutePath();
                            if (file.getName().toLowerCase().endsWith(".apk")) {
                                // Any failure here, including a null result from
                                // getPackageArchiveInfo, drops just this file without emitting it.
                                try {
                                    PackageManager pm = JunkScannerImpl.getContext(this.scanner).getPackageManager();
                                    PackageInfo info = pm.getPackageArchiveInfo(path, PackageManager.GET_ACTIVITIES);
                                    ApplicationInfo appInfo = info.applicationInfo;
                                    // Pointing both source paths at the archive lets loadLabel and
                                    // loadIcon read the uninstalled APK's resources.
                                    appInfo.sourceDir = path;
                                    appInfo.publicSourceDir = path;
                                    junk.setName(file.getName());
                                    junk.setPath(path);
                                    junk.setSize(file.length());
                                    junk.setPackageName(info.packageName);
                                    junk.setInstalled(DeviceUtils.isPackageInstalled(JunkScannerImpl.getContext(this.scanner), info.packageName));
                                    junk.setAppName(appInfo.loadLabel(pm).toString());
                                    junk.setIcon(appInfo.loadIcon(pm));
                                    e.onNext(junk);
                                } catch (Exception re) {
                                }
                            } else {
                                junk.setName(file.getName());
                                junk.setPath(path);
                                junk.setSize(file.length());
                                e.onNext(junk);
                            }
                        }
                    } while (query.moveToPrevious());
                }
                query.close();
            }
            e.onComplete();
        } catch (Exception ex) {
            ex.printStackTrace();
            Log.d("tag Exception", ex.getMessage());
            e.onError(ex);
        }
    }
}

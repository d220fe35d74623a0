/*
 * Finds app folders under external Android/data that the MediaStore file index knows about, and
 * emits one junk entry for each package that qualifies. The subscription queries the index for
 * files whose path contains "/Android/data" and walks the rows from newest to oldest modification.
 * For each row it cuts the package name out of the path and sizes that package's folder once. A
 * folder is reported only when it is a non-empty directory whose package is in the owner's cache
 * package list. Each report is added to owner.cacheJunks and pushed to the emitter, and any
 * exception is logged and sent downstream as onError.
 */
package app.clean.junk;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;

import com.module.clean.mvp.model.BaseJunk;

import app.boost.FileSizeUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;

public class AppCacheScanner implements FlowableOnSubscribe<BaseJunk> {
    public final JunkScannerImpl owner;
    public final PackageManager packageManager;

    public AppCacheScanner(JunkScannerImpl junkScannerImpl, PackageManager packageManager) {
        this.owner = junkScannerImpl;
        this.packageManager = packageManager;
    }


    @Override
    public void subscribe(FlowableEmitter<BaseJunk> emitter) throws Exception {
        try {
            ApplicationInfo appInfo;
            List<String> packageNames = new ArrayList<>();
            int i;
            String t = "";
            // The entries become LIKE clauses joined by AND: _data LIKE '%/Android/data%' AND
            // _data LIKE '%/%'. The second clause matches any path containing a slash, so the
            // first one decides which rows match.
            String[] strArr = new String[]{"/Android/data", "/"};
            Uri EXTERNAL_URI = MediaStore.Files.getContentUri("external");
            String[] PROJECTION_FILE = new String[]{"_data", "title"};
            for (i = 0; i < strArr.length; i++) {
                String path = strArr[i];
                if (i != 0) {
                    t = t + " AND ";
                }
                t = t + "_data LIKE '%" + path + "%'";
            }
            Log.d("getAppCacheFolderJunk", t);
            String selection = t;
            // Rows come back sorted by DATE_MODIFIED ascending, and the loop starts at the last
            // row, so the most recently modified files are read first.
            Cursor apkCursor = JunkScannerImpl.getContext(owner).getContentResolver().query(EXTERNAL_URI, PROJECTION_FILE,
                    selection, null, MediaStore.Files.FileColumns.DATE_MODIFIED);
            // A null cursor means no folders: the scan completes with nothing found.
            if (apkCursor != null) {
                long size;
                // "/storage/emulated/0/Android/data/" 的长度，包名从此处开始
                String dataDir = Environment.getExternalStorageDirectory().getPath() + "/Android/data/";
                int count = dataDir.length();
                if (apkCursor.moveToLast()) {
                    do {
                        BaseJunk apkJunk = new BaseJunk();
                        String packageName = "";
                        String path = apkCursor.getString(0);
                        Log.d("getAppCacheFolderJunk", path);
                        // The package name runs from the end of dataDir to the next slash, so
                        // .../Android/data/com.example.app/cache/a.jpg gives com.example.app. If
                        // there is no further slash, indexOf returns -1 and substring throws. That
                        // exception is swallowed, packageName stays empty and the row is skipped.
                        int index = path.indexOf("/", count);
                        Log.d("getAppCacheFolderJunk", "" + index);
                        Log.d("getAppCacheFolderJunk", "" + count);
                        try {
                            packageName = path.substring(count, index);
                            try {
                                Log.d("getAppCacheFolderJunk", "pkg:" + packageName);
                            } catch (Exception e) {
                            }
                        } catch (Exception e) {
                        }
                        // packageNames ensures each package is sized and emitted at most once,
                        // however many of its files are indexed.
                        if (!(TextUtils.isEmpty(packageName) || packageNames.contains(packageName))) {
                            packageNames.add(packageName);
                            File appCacheFolder = new File(dataDir + packageName);
                            size = FileSizeUtils.getFolderSize(appCacheFolder);
                            Log.d("getAppCacheFolderJunk", packageName);
                            if (!(size == 0 || !appCacheFolder.isDirectory() || !JunkScannerImpl.getCachePackageNames(owner).contains(packageName))) {
                                apkJunk.setAppName(appCacheFolder.getName());
                                apkJunk.setSize(size);
                                apkJunk.setPath(appCacheFolder.getAbsolutePath());
                                apkJunk.setPackageName(packageName);
                                try {
                                    // The installed app's label and icon are used when the package
                                    // exists. Otherwise the folder name becomes the display name
                                    // and no icon is set.
                                    appInfo = packageManager.getApplicationInfo(packageName, 0);
                                    apkJunk.setName(appInfo.loadLabel(packageManager).toString());
                                    apkJunk.setIcon(appInfo.loadIcon(packageManager));
                                } catch (PackageManager.NameNotFoundException e2) {
                                    apkJunk.setName(appCacheFolder.getName());
                                }
                                owner.cacheJunks.add(apkJunk);
                                emitter.onNext(apkJunk);
                            }
                        }
                    } while (apkCursor.moveToPrevious());
                }
                apkCursor.close();
            }
            emitter.onComplete();
        } catch (Exception e) {
            e.printStackTrace();
            Log.d("tag Exception", e.getMessage());
            emitter.onError(e);
        }
    }
}

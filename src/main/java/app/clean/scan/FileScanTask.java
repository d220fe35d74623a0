/*
 * Runs the file scan as an RxJava source. It fills ScanResults.allFiles from the media store using
 * the default suffix list, then rebuilds the four category lists and their byte totals from it. It
 * emits a single empty string to signal the end of the scan. All results live in ScanResults'
 * static fields, so the lists and totals always reflect only the latest scan.
 */
package app.clean.scan;

import android.content.Context;

import java.io.File;
import java.util.Iterator;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableEmitter;

public final class FileScanTask implements ObservableOnSubscribe<Object> {
    public final Context context;

    public FileScanTask(Context context) {
        this.context = context;
    }

    @Override
    public void subscribe(ObservableEmitter<Object> it) throws Exception {
        // With checkSize false every matched row is added, and null fileNames selects queryFiles'
        // default suffix list.
        ScanResults.queryFiles( false,ScanResults.allFiles,context.getApplicationContext(),null);
        Iterator<File> filesItr = ScanResults.allFiles.iterator();

        // Lists and totals are cleared before sorting so that a repeated scan does not count files
        // twice.
        ScanResults.archiveFiles.clear();
        ScanResults.musicFiles.clear();
        ScanResults.videoFiles.clear();
        ScanResults.docFiles.clear();

        ScanResults.archiveSize = 0;
        ScanResults.musicSize = 0;
        ScanResults.videoSize = 0;
        ScanResults.docSize = 0;

        //按类型分类并统计大小
        while(filesItr.hasNext())
        {
            File file = filesItr.next();

            // Zero-length files are skipped, so they stay in allFiles but join no category.
            if(file.length() == 0)
                continue;

            if(file.getName().endsWith(".apk")||file.getName().endsWith(".rar")||file.getName().endsWith(".7z")||file.getName().endsWith(".zip"))
            {
                ScanResults.archiveSize +=  file.length();
                ScanResults.archiveFiles.add(file);
            }
            if(file.getName().endsWith(".mp3"))
            {
                ScanResults.musicSize += file.length();
                ScanResults.musicFiles.add(file);
            }
            // Pictures (.jpg, .png) are counted in the video category together with .mp4.
            if(file.getName().endsWith(".mp4")||file.getName().endsWith(".jpg")||file.getName().endsWith(".png"))
            {
                ScanResults.videoSize +=  file.length();
                ScanResults.videoFiles.add(file);
            }
            if(file.getName().endsWith(".doc")||file.getName().endsWith(".pdf")||file.getName().endsWith(".txt"))
            {
                ScanResults.docSize +=  file.length();
                ScanResults.docFiles.add(file);
            }
        }
        //扫描结束，通知订阅者
        it.onNext("");
    }
}

/*
 * Fills the list screen's item list on subscription, picking the category from the activity's
 * file-type code: 0 pictures and video, 1 music, 2 documents, 3 archives and packages. When
 * ScanResults.scanState is 1, it wraps the files cached by the earlier scan. Otherwise it passes
 * the activity's file list and that category's extensions to BigFileActivity.findFiles, then wraps
 * what the list holds. Each file becomes a FileBean, whose constructor does the per-file work, and
 * the filled list is emitted for BigFileListConsumer. Items are appended, so anything the list
 * already held stays in front.
 */
package app.bigfile.ui;

import android.util.Log;

import com.module.spaceclean.ui.main.BigFileActivity;
import com.module.spaceclean.ui.main.BigFileListActivity;

import app.bigfile.model.FileBean;
import app.clean.scan.ScanResults;

import java.io.File;
import java.util.ArrayList;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableEmitter;

/**
 * 加载不同类型文件
 */
public class BigFileLoader implements ObservableOnSubscribe<ArrayList<FileBean>> {
    public final BigFileListActivity activity;

    public BigFileLoader(BigFileListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void subscribe(ObservableEmitter<ArrayList<FileBean>> emitter) throws Exception {
        try {
            // Codes match FileBean.inttype; any other value adds nothing and the list is emitted
            // as it stands.
            switch (BigFileListActivity.getFileType(activity)) {
                case 0://图片
                    // Scan already done: the cached ScanResults.videoFiles list is wrapped without
                    // searching storage again.
                    if (ScanResults.scanState == 1) {
                        for (File file : ScanResults.videoFiles) {
                            FileBean item = new FileBean(file, FileBean.FileType.PIC_VIDEO);
                            BigFileListActivity.getFileItems(activity).add(item);
                        }
                    }else{
                        // Fresh search for .mp4, .jpg and .png; the activity's file list is handed
                        // to findFiles and then iterated.
                        BigFileActivity.findFiles(false, BigFileListActivity.getFiles(activity), activity.getApplicationContext(), new String[]{".mp4", ".jpg", ".png"});
                        for (File file : BigFileListActivity.getFiles(activity)) {
                            FileBean item = new FileBean(file, FileBean.FileType.PIC_VIDEO);
                            BigFileListActivity.getFileItems(activity).add(item);
                        }
                    }
                    break;
                case 1:
                    if (ScanResults.scanState == 1) {
                        // Each MUSIC bean opens its file and reads tags while it is built, so this
                        // case costs more per file than the others.
                        for (File file : ScanResults.musicFiles) {
                            FileBean item = new FileBean(file, FileBean.FileType.MUSIC);
                            BigFileListActivity.getFileItems(activity).add(item);
                        }
                    } else {
                        BigFileActivity.findFiles(false, BigFileListActivity.getFiles(activity), activity.getApplicationContext(), new String[]{".mp3"});
                        for (File file : BigFileListActivity.getFiles(activity)) {
                            FileBean item = new FileBean(file, FileBean.FileType.MUSIC);
                            BigFileListActivity.getFileItems(activity).add(item);
                        }
                    }
                    break;
                case 2:
                    if (ScanResults.scanState == 1) {
                        for (File file : ScanResults.docFiles) {
                            FileBean item = new FileBean(file, FileBean.FileType.DOC);
                            BigFileListActivity.getFileItems(activity).add(item);
                        }
                    }else {
                        // Document search for .doc, .pdf and .txt; the log line reports how many
                        // files the activity's list holds afterwards.
                        BigFileActivity.findFiles(false, BigFileListActivity.getFiles(activity), activity.getApplicationContext(), new String[]{".doc", ".pdf", ".txt"});
                        for (File file : BigFileListActivity.getFiles(activity)) {
                            FileBean item = new FileBean(file, FileBean.FileType.DOC);
                            BigFileListActivity.getFileItems(activity).add(item);
                        }
                        Log.i("Tag123", "BigfileActivityList" + BigFileListActivity.getFiles(activity).size());
                    }
                    break;
                case 3:
                    if (ScanResults.scanState == 1) {
                        // Category 3 pairs the scan's archive list with the USELESS_FILE type.
                        for (File file : ScanResults.archiveFiles) {
                            FileBean item = new FileBean(file, FileBean.FileType.USELESS_FILE);
                            BigFileListActivity.getFileItems(activity).add(item);
                        }
                    } else {
                        // Package and archive extensions: .apk, .rar, .zip and .7z.
                        BigFileActivity.findFiles(false, BigFileListActivity.getFiles(activity), activity.getApplicationContext(), new String[]{".apk", ".rar", ".zip", ".7z"});
                        for (File file : BigFileListActivity.getFiles(activity)) {
                            FileBean item = new FileBean(file, FileBean.FileType.USELESS_FILE);
                            BigFileListActivity.getFileItems(activity).add(item);
                        }
                    }
                    break;
            }
        } catch (Exception e) {
            // A failure while wrapping files reaches the subscriber through onError.
            emitter.onError(e);
        }
        emitter.onNext(BigFileListActivity.getFileItems(activity));

    }

}

/*
 * Runs the file scan and keeps its results in static fields. startScan moves scanState from IDLE
 * to Busy and runs FileScanTask on the io scheduler. FileScanTask fills allFiles through
 * queryFiles and sorts it into the four category lists and byte totals. ScanFinishedConsumer then
 * sets scanState to StateFinish on the main thread. removeFileFromCategory keeps the lists and
 * totals in step when files are deleted.
 */
package app.clean.scan;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class ScanResults {

    public static Disposable disposable;

    public static void startScan(Context context) {
        // Calls made while a scan runs or after one has finished return at once, so no new scan
        // starts while scanState is Busy or StateFinish.
        if(scanState == StateFinish || scanState == Busy) return;

        // Set before subscribing, so a second call made while the scan runs on the io thread is
        // turned away.
        scanState = Busy;

        //异步扫描文件，完成后由ScanFinishedConsumer更新状态
        disposable = Observable.create(new FileScanTask(context))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new ScanFinishedConsumer());
        }

    /**
     * Starts at IDLE. ScanFinishedConsumer later writes 1, which equals StateFinish.
     */
    public static int scanState = ScanResults.IDLE;
    private static final int Busy = 0;
    public static final int IDLE = -1;
    public static final int StateFinish = 1;


    /**
     * Byte totals per category. Each scan recomputes them, and removeFileFromCategory reduces
     * them.
     */
    public static long archiveSize;
    public static long docSize;
    public static long musicSize;
    public static long videoSize;

    /**
     * Filled by FileScanTask through queryFiles and ordered newest-modified first.
     */
    public static ArrayList<File> allFiles = new ArrayList<>();

    public static ArrayList<File> videoFiles =new ArrayList<>();
    public static ArrayList<File> musicFiles =new ArrayList<>();
    public static ArrayList<File> docFiles =new ArrayList<>();
    public static ArrayList<File> archiveFiles =new ArrayList<>();

    /**
     * Replaces result's contents with the media-store files whose path ends in one of the given
     * suffixes. null fileNames uses the default list, and checkSize true keeps only paths accepted
     * by FileSizeFormatter.isValid. Any exception is printed and leaves result with whatever had
     * been added up to that point.
     */
    public static void queryFiles(boolean checkSize, ArrayList<File> result, Context context, String[] fileNames)
    {
        result.clear();
        try
        {
            if(fileNames == null)
            {
                fileNames = new String[]{".png", ".jpg", ".mp4",".doc","mp3", ".apk", ".7z",".rar",".zip",".pdf",".txt"};
            }

            Uri externalUri = MediaStore.Files.getContentUri("external");
            String[] projection = {MediaStore.Files.FileColumns.DATA,MediaStore.Files.FileColumns.TITLE,MediaStore.Files.FileColumns.SIZE};
            String SELECTION = "";

            for (int i = 0; i < fileNames.length; i++) {
                if(i != 0)
                    SELECTION += "  OR  ";
                // Each suffix adds its own LIKE test paired with a size test. Because AND binds
                // tighter than OR, [".png", ".jpg"] gives _data LIKE '%.png' AND _size>2097152 OR
                // _data LIKE '%.jpg' AND _size>2097152, so only files over 2097152 bytes (2 MiB)
                // match.
                SELECTION += MediaStore.Files.FileColumns.DATA+"  LIKE  '%"+fileNames[i]+"'";
                SELECTION += " AND "+MediaStore.Files.FileColumns.SIZE+">2097152";

            }
            // Rows come back sorted by DATE_MODIFIED ascending. The loop below walks them from
            // last to first, so result ends up newest first.
            Cursor cursor = context.getApplicationContext().getContentResolver().query(externalUri, projection, SELECTION, null, MediaStore.Files.FileColumns.DATE_MODIFIED);
            if (cursor != null)
            {
                // 判断是否为空
                if (cursor.moveToLast())
                {
                    // 遍历所有的文件
                    do
                    {
                        // Column 0 is DATA, the file path, following the projection order.
                        String filePath = cursor.getString(0);
                        File file = new File(filePath);
                        if(checkSize)
                        {
                            if(FileSizeFormatter.isValid(filePath))
                            {
                                result.add(file);
                            }
                        }
                        else
                        {
                            result.add(file);
                        }
                    }
                    // 一直移动直到第一个元素为止
                    while (cursor.moveToPrevious());
                }
                cursor.close();
            }
        }catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * typeInt 0 is video, 1 music, 2 doc and 3 archive, and any other value changes nothing.
     * Totals are floored at 0, so removing a 5 MB file from a 3 MB total leaves 0.
     */
    public static void removeFileFromCategory(int typeInt, long length,String path) {

        switch (typeInt)
        {
            case 0:
                videoSize = Math.max(0, videoSize - length);
                removeFileFromList(videoFiles,path);
                break;
            case 1:
                musicSize = Math.max(0, musicSize - length);
                removeFileFromList(musicFiles,path);
                break;
            case 2:
                docSize = Math.max(0, docSize - length);
                removeFileFromList(docFiles,path);
                break;
            case 3:
                archiveSize = Math.max(0, archiveSize - length);
                removeFileFromList(archiveFiles,path);
                break;
        }
    }

    /**
     * Removes only the first file whose absolute path equals path as an exact string, so later
     * duplicates stay in the list.
     */
    public static void removeFileFromList(ArrayList<File> files, String path)
    {
        Iterator<File> fileItr = files.iterator();
        File file;
        while(fileItr.hasNext())
        {
            file = fileItr.next();
            if(file.getAbsolutePath().equals(path))
            {
                fileItr.remove();
                break;
            }
        }
    }
}

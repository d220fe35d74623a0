/*
 * formatSize picks the largest unit the size reaches and shows one decimal. The file checks read
 * the file system on each call. isFastClick keeps its state in a static field shared by every
 * caller.
 */
package app.clean.scan;

import android.os.SystemClock;

import java.io.File;
import java.util.Locale;

/** Size texts such as "12.5MB", the file checks of the big-file scan, and a double-tap guard. */
public class FileSizeFormatter {
    /** ScanResults asks the media store for files above 2 MiB; the file checks use the same bound. */
    public static final long BIG_FILE_SIZE = 2097152;
    public static final long FAST_CLICK_INTERVAL = 500;

    /**
     * Starts 500 ms in the past so the first call never counts as fast, because elapsedRealtime is
     * never negative.
     */
    public static long lastClickTime = -FAST_CLICK_INTERVAL;

    public static String formatSize(long size) {
        // 1073741824, 1048576 and 1024 are 2^30, 2^20 and 2^10 bytes: 13107200 gives "12.5MB" and
        // 1023 gives "1023B". Locale.ENGLISH keeps the decimal point a dot.
        if (size >= 1073741824L) {
            return String.format(Locale.ENGLISH, "%.1fGB", size / 1073741824f);
        }
        if (size >= 1048576L) {
            return String.format(Locale.ENGLISH, "%.1fMB", size / 1048576f);
        }
        if (size >= 1024L) {
            return String.format(Locale.ENGLISH, "%.1fKB", size / 1024f);
        }
        return size + "B";
    }

    public static String format(long size) {
        return formatSize(size);
    }

    /** True when called again within 500 ms of the last call that returned false. */
    public static boolean isFastClick() {
        long now = SystemClock.elapsedRealtime();
        if (now - lastClickTime < FAST_CLICK_INTERVAL) {
            return true;
        }
        lastClickTime = now;
        return false;
    }

    public static boolean isBigFile(String path) {
        File file = new File(path);
        // The size must be strictly greater: a file of exactly 2097152 bytes is not big, and
        // folders and missing paths give false.
        return file.isFile() && file.length() > BIG_FILE_SIZE;
    }

    public static boolean isValid(String path) {
        File file = new File(path);
        return file.isFile() && file.canRead() && file.length() > 0;
    }

    /** Deletes the file, or the folder with everything in it. */
    public static boolean deleteFile(String path) {
        return deleteRecursively(new File(path));
    }

    private static boolean deleteRecursively(File file) {
        // listFiles is null for a plain file. The children's results are ignored, so only the
        // result of the top delete is returned.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteRecursively(child);
            }
        }
        return file.delete();
    }
}

/*
 * Sums the lengths of all files under a folder by recursing into subfolders.
 */
package app.boost;

import java.io.File;

/**
 * Recursive file size calculator for measuring folder sizes.
 */
public class FileSizeUtils {

    public static long getFolderSize(File folder) {
        long size = 0L;
        try {
            // listFiles returns null for a non-directory or on an I/O error. The loop then throws,
            // and the catch returns the sum reached so far.
            File[] files = folder.listFiles();
            for (File file : files) {
                size = (file.isDirectory() ? getFolderSize(file) : file.length()) + size;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return size;
    }
}

/*
 * File helpers: one deletes a path depth-first, removing files and then any directories left
 * empty; the other writes a byte array to a named file in an AppPhoto folder under internal
 * storage and returns its path. Errors are printed or logged, not thrown.
 */
package app.util;

import android.content.Context;
import android.text.TextUtils;

import app.logging.AppLogger;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 *
 * 文件工具类
 */
public class FileUtils {

    /**
     * 删除文件夹以及目录下的文件
     *
     * @param pathString 被删除目录的文件路径
     */
    public static void deleteRecursively(String pathString) {
        if (!TextUtils.isEmpty(pathString)) {
            try {
                //如果路径不为空
                File dirFile = new File(pathString);
                if (dirFile.isDirectory()) {
                    //目录
                    for (File file : dirFile.listFiles()) {
                        // Children go first so the parent can be removed once empty; a null
                        // listFiles result throws NullPointerException, which the catch below
                        // prints.
                        deleteRecursively(file.getAbsolutePath());
                    }
                }

                // Checked again after recursion; a directory is deleted only if no children
                // remain, so one undeletable file keeps all its ancestors.
                if (!dirFile.isDirectory()) {
                    //文件直接删掉
                    dirFile.delete();
                } else {
                    //文件夹看是否有子文件
                    if (dirFile.listFiles().length == 0) {
                        //没有子文件，删除文件夹
                        dirFile.delete();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 保存码拍照片
     * @param context               上下文
     * @param data                  图片数据
     * @param peopleCodeName        图片名称
     * @return                      图片路径
     */
    public static String saveBytesAsPhoto(Context context, byte[] data, String peopleCodeName) {
        //创建路径
        File pictureFile = new File(context.getFilesDir().getPath() + File.separator
                + "AppPhoto");

        //如果路径不存在,创建文件夹
        if (!pictureFile.exists() || !pictureFile.isDirectory()) {
            // A plain file holding the folder name is deleted so mkdir can create the directory;
            // mkdir makes only the last level, which works because getFilesDir already exists.
            pictureFile.delete();
            pictureFile.mkdir();
        }
        pictureFile = new File(pictureFile.getPath() + File.separator + peopleCodeName);

        //写入数据
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(pictureFile);
            // Overwrites any existing file with the same name.
            fos.write(data);
        } catch (FileNotFoundException e) {
            AppLogger.debug("AppInfo", "File not found: " + e.getMessage());
        } catch (Exception e) {
            AppLogger.debug("AppInfo", "Error accessing file: " + e.getMessage());
        } finally {
            try {
                if (fos != null) {
                    fos.close();
                }
            } catch (IOException e) {
                AppLogger.debug("AppInfo", "Error accessing file: " + e.getMessage());
            }
        }

        // The path is returned even when opening or writing failed, so the file may be missing or
        // partial.
        return pictureFile.getAbsolutePath();
    }
}

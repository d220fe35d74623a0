/*
 * Holds the private album directory, a dot-named folder in internal app storage whose path is
 * fixed when the class loads.
 */
package app.photo;

import com.briveto.base.BaseApplication;

import java.io.File;

public class PrivatePhotoPaths {

    // 私密相册存放地址
    public static final String PRIVATE_PHOTO_DIR = BaseApplication.getAppContext().getFilesDir().getAbsolutePath() + File.separator + ".private_photo";

}

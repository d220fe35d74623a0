package app.util;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import app.core.AppHolder;

/**
 *
 * 资源类
 */
public class ResourceUtils {

    /**
     * 获取颜色值
     * @param context       当前上下文
     * @param colorId       颜色ID
     * @return              颜色值
     */
    public static int getColor(Context context, int colorId){
        // Reads the color from resources without applying any theme.
        return context.getResources().getColor(colorId);
    }

    /**
     * 获取String值
     * @param stringId                  stringID
     * @return                          String值
     */
    public static String getStringById(int stringId){
        // Uses the application context from AppHolder, so the string follows the application's
        // configuration, not an activity's.
        return AppHolder.INSTANCE.getApplication().getApplicationContext().getString(stringId);
    }

    /**
     * 获取资源
     * @return                          资源
     */
    public static Resources getResources(){
        return AppHolder.INSTANCE.getApplication().getApplicationContext().getResources();
    }

    /**
     * 获取Drawable
     * @param drawableId                drawableId
     * @return                          Drawable
     */
    public static Drawable getDrawable(int drawableId){
        return getResources().getDrawable(drawableId);
    }

    /**
     * 获取格式化字符串
     * @param stringId                  stringID
     * @param args                      args
     * @return                          格式化字符串
     */
    public static String getFormattedString(int stringId, Object... args){
        // Args fill the string's format placeholders: "%1$d files" with 3 gives "3 files".
        return getResources().getString(stringId, args);
    }

}

package app.util;

import android.content.Context;

/**
 *
 * 像素工具类
 */
public class DensityUtils {

    /**
     * 根据上下文的得出最终像素值
     * @param dpValue                   值
     * @param context                   上下文
     * @return                          最终输出所得像素值
     */
    public static float dpToPxFloat(float dpValue, Context context){
        return dpValue * getDensity(context);
    }

    /**
     * 根据上下文的得出最终像素值
     *
     * @param dpValue                   值
     * @param context                   上下文
     * @return                          最终输出所得像素值
     */
    public static int dpToPx(float dpValue, Context context){
        // Adds 0.5 before truncating, to round to the nearest pixel. 10 dp at density 2.625 is
        // 26.25 px, giving 26; 2 dp at 1.75 is 3.5 px, giving 4.
        return (int) (dpToPxFloat(dpValue, context) + 0.5f);
    }

    /**
     * 得出密度值
     * @param context                   上下文
     * @return                          密度值
     */
    public static float getDensity(Context context){
        return context.getResources().getDisplayMetrics().density;
    }

}

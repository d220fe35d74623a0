/*
 * Reads system memory figures from ActivityManager and turns them into a used-memory percentage.
 */
package app.util;

import android.app.ActivityManager;
import android.content.Context;

public class MemoryUtils {

    public static void getMemoryInfo(Context context, ActivityManager.MemoryInfo memoryInfo) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        am.getMemoryInfo(memoryInfo);
    }

    public static int getMemoryUsagePercent(Context context) {
        ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
        getMemoryInfo(context, memoryInfo);
        long totalMem = memoryInfo.totalMem;
        long availMem = memoryInfo.availMem;

        // Used share in float, scaled and truncated: a total of 4000 with 1000 available gives
        // 0.75, so 75. A zero total with zero available gives NaN, which casts to 0.
        return (int) (((float) (totalMem - availMem) / totalMem) * 100);
    }

}

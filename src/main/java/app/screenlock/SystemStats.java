/*
 * Provides static helpers that return integer percentages for external storage use, RAM use and
 * battery level. Each one reads fresh values from StatFs or an Android system service on every
 * call, and the helpers share no state.
 */
package app.screenlock;

import android.app.ActivityManager;
import android.content.Context;
import android.os.BatteryManager;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.text.format.Formatter;

import java.io.File;

import app.util.SharedStore;

/**
 * Function: 获得电量,内存及手机sd卡信息
 */
public class SystemStats {

    /**
     * 获得sd卡已用空间百分比
     *
     * @return 已用百分比，读取失败时返回50
     */
    public static int getStorageUsedPercent() {

        long blockSize, totalBlocks, availableBlocks;

        try {
            File path = Environment.getExternalStorageDirectory();
            StatFs stat = new StatFs(path.getPath());
            blockSize = stat.getBlockSize();
            totalBlocks = stat.getBlockCount();
            availableBlocks = stat.getAvailableBlocks();
        } catch (Exception e) {
            e.printStackTrace();
            return 50;
        }

        // Used share is (total − available) / total × 100, truncated toward zero; for example,
        // 1000 blocks with 250 available gives 75. If totalBlocks is 0, the float division gives
        // NaN, and casting NaN to int gives 0.
        int used = (int) (((float) (totalBlocks - availableBlocks) / (float) totalBlocks) * 100.0f);
        return used;
    }


    /**
     * 获取当前已用内存百分比。
     *
     * @param context 可传入应用程序上下文。
     * @return 已用内存百分比。
     */
    public static int getMemoryUsedPercent(Context context) {
        ActivityManager am = (ActivityManager)
                context.getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo mi = new ActivityManager.MemoryInfo();
        am.getMemoryInfo(mi);

        System.out.println("memory----av:"
                + Formatter.formatFileSize(context, mi.availMem));
        System.out.println("memory----av---:"
                + Formatter.formatFileSize(context, mi.totalMem));
        // Same formula applied to RAM: with totalMem at 4 GB and availMem at 1 GB, the result is
        // 75.
        int av = (int) ((float) (mi.totalMem - mi.availMem) / (float) mi.totalMem * 100f);
        return av;

    }

    /**
     * 获取当前电量
     */
    public static int getBatteryLevel(Context context) {
        BatteryManager mBatteryManager = (BatteryManager) context.getSystemService(Context.BATTERY_SERVICE);
        int batteryPct = 0;
        // BATTERY_PROPERTY_CAPACITY exists only from API 21. Older devices instead read the stored
        // "charge_level" value, which falls back to 0 if it was never saved.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            batteryPct = mBatteryManager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY);
        } else {
            batteryPct = SharedStore.getInstance(context).getInt("charge_level",0);
        }
        return batteryPct;
    }

}

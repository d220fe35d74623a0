/*
 * Estimates how long charging will take and turns the estimate into display text. getFullTimeText
 * calls estimateChargeMillis, which scales a piecewise-linear curve of seconds by battery level.
 * The curve is scaled by a plug-type factor and by the battery capacity relative to 2500. The
 * capacity comes from getBatteryCapacity, which reads the platform's internal PowerProfile by
 * reflection and falls back to DEFAULT_CAPACITY.
 */
package app.charge.util;

import android.content.Context;
import android.os.BatteryManager;

import com.module.charge.lock.R;

public class BatteryTimeUtil {
    /**
     * Fallback capacity in mAh, used when the reflective lookup fails or the reading lies outside
     * 1500 to 5000.
     */
    public static final Double DEFAULT_CAPACITY = 2500.0;

    /**
     * 预测电池充电时间
     * 原理：根据充电类型和手机电池的电量计算，在大约多长的时间后，电池将充满
     * @return 预计多久后充满
     */
    public static String getFullTimeText(Context context, int plug, int level) {
        long estimatedMillis = estimateChargeMillis(context, plug, level);
        // The estimate is in seconds, so dividing by 60 gives minutes; e.g. level 50 on AC at 2500
        // mAh gives 3375 s, which is 56 min, shown as minutes only.
        int totalMin = (int) estimatedMillis / 60;
        int hours = totalMin / 60;
        int minutes = totalMin % 60;
        String finishTxt = context.getResources().getString(R.string.battery_full_time_ending_text);
        if (hours == 0 && minutes > 0) {
            return context.getResources().getQuantityString(R.plurals.battery_full_time_minute, minutes, minutes) + " " + finishTxt;
        } else if (hours > 0 && minutes == 0) {
            return context.getResources().getQuantityString(R.plurals.battery_full_time_hour, hours, hours) + " " + finishTxt;
        } else if (hours > 0 && minutes > 0) {
            return context.getResources().getQuantityString(R.plurals.battery_full_time_hour, hours, hours) + " "
                    + context.getResources().getQuantityString(R.plurals.battery_full_time_minute, minutes, minutes) + " " + finishTxt;
        } else if (hours == 0 && minutes == 0 && level < 100) {
            return context.getResources().getQuantityString(R.plurals.battery_full_time_minute, 1, 1) + " " + finishTxt;
        } else if (level == 100) {
            return context.getResources().getString(R.string.battery_is_full);
        }
        return null;
    }

    /**
     * 预计充电时间（非精确，粗略估算）
     * @return （秒）
     */
    public static long estimateChargeMillis(Context context, int plugType, int level) {
        double factor = (double) 1;
        // Only USB lengthens the estimate; AC and any other plug value keep factor 1.
        if (plugType != BatteryManager.BATTERY_PLUGGED_AC) {
            // 说明非充电器充电，乘以系数增大时间
            if (plugType == BatteryManager.BATTERY_PLUGGED_USB) {
                // USB 充电按 2.5 倍计时
                factor = 2.5d;
            }
        }

        double capacity = getBatteryCapacity(context);
        // Out-of-range readings become 2500, so the capacity ratio stays between about 0.84 and
        // 1.26 before the plug factor.
        if (capacity < 1500d || capacity > 5000d) capacity = DEFAULT_CAPACITY;

        // 以 2500 为基础：容量比例开立方根，再乘以充电方式系数
        double ratio = Math.pow(capacity / 2500d, 0.3333333333333333) * factor;

        // 设 电量为 x，基础时间为 y：
        // x <= 80 时， y = -52.5x + 6000
        // x > 95 时， y = -120x + 12000
        // 其余情况， y = -80x + 8200
        long baseTime;
        // The segments nearly meet: level 80 gives 1800 s and 81 gives 1720; 95 gives 600 and 96
        // gives 480; 100 gives 0.
        if (level <= 80) {
            baseTime = (long) (-52.5d * level + 6000d);
        } else if (level > 95) {
            baseTime = -120 * level + 12000;
        } else {
            baseTime = -80 * level + 8200;
        }
        // Example: USB at level 50 and 2500 mAh gives 3375 × 2.5 = 8437 s, which getFullTimeText
        // shows as 2 h 20 min.
        return (long) (baseTime * ratio);
    }

    /**
     * 获取电池容量
     * @return 电池容量
     */
    public static Double getBatteryCapacity(Context context) {
        Object mPowerProfile_;
        Double batteryCapacity;
        final String POWER_PROFILE_CLASS = "com.android.internal.os.PowerProfile";

        try {
            // PowerProfile is internal platform API, so it is built reflectively with the context
            // and queried for the battery.capacity key; any reflection failure returns
            // DEFAULT_CAPACITY.
            mPowerProfile_ = Class.forName(POWER_PROFILE_CLASS)
                    .getConstructor(Context.class)
                    .newInstance(context);

            batteryCapacity = (Double) Class
                    .forName(POWER_PROFILE_CLASS)
                    .getMethod("getAveragePower", String.class)
                    .invoke(mPowerProfile_, "battery.capacity");

        } catch (Exception e) {
            e.printStackTrace();
            return DEFAULT_CAPACITY;
        }
        return batteryCapacity;
    }
}

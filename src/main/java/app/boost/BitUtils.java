/*
 * isBitSet is the same check as hasElapsed.
 */
package app.boost;

/**
 * Time checks on stored timestamps (System.currentTimeMillis() values): whether at least the
 * given number of hours has passed since the time. A time never stored (0) has always elapsed.
 */
public class BitUtils {

    public static boolean hasElapsed(long time, int hours) {
        // hours is widened to long before multiplying: a time 3 hours old with hours 2 gives
        // 10800000 >= 7200000, so true.
        return System.currentTimeMillis() - time >= hours * 3600000L;
    }

    public static boolean isBitSet(long time, int hours) {
        return hasElapsed(time, hours);
    }
}

/*
 * A single stateless check that compares a past timestamp against the wall clock.
 */
package app.util2;

/**
 * Time checks.
 */
public class TimeUtils {

    /** Whether the time given lies no more than the given minutes back. */
    public static boolean isWithinMinutes(long time, int minutes) {
        // minutes * 60 is an int, and * 1000L widens it to long; 5 gives 300000 ms. A time in the
        // future gives a negative difference, so it counts as within.
        return System.currentTimeMillis() - time <= minutes * 60 * 1000L;
    }
}

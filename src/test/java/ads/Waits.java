/*
 * Gives tests a polling wait that keeps the Robolectric main looper running, so callbacks posted
 * from worker threads get delivered.
 */
package ads;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.function.BooleanSupplier;

/** Runs the main looper until a condition holds that work on other threads makes true. */
public final class Waits {

    private Waits() {}

    /**
     * Each round idles the looper, checks, then sleeps 20 ms; it returns false once more than 10 s
     * have passed without the condition holding.
     */
    public static boolean until(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return true;
            }
            if (System.currentTimeMillis() > end) {
                return false;
            }
            Thread.sleep(20);
        }
    }
}

/*
 * Helpers that the background tests share for driving the app's services, shifting the local hour,
 * reading posted notifications and waiting on conditions while the main looper runs.
 */
package com.free.security.cleaner.antivirus.background;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.Calendar;
import java.util.TimeZone;
import java.util.function.BooleanSupplier;

import app.util.SharedStore;
import app.util2.PrefsHelper;

/** What the background tests share: the services as the app starts them, the clock's hour, waits. */
final class BackgroundTests {
    private BackgroundTests() {
    }

    static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** The next service the app started, which must be of the class, created as the system does. */
    static <T extends Service> T startedService(Class<T> service) {
        // Takes the intent off the app's queue of started services, so each call consumes the next
        // one; with none queued the intent is null and the call fails.
        Intent intent = shadowOf(app()).getNextStartedService();
        assertEquals(service.getName(), intent.getComponent().getClassName());
        // create() and then startCommand, with flags 0 and start id 1, run onCreate and
        // onStartCommand in the order the system would.
        return Robolectric.buildService(service, intent).create().startCommand(0, 1).get();
    }

    /** Makes the local time's hour the given one (the app reads the hour of new Date()). */
    static void setHour(int hour) {
        int utc = Calendar.getInstance(TimeZone.getTimeZone("UTC")).get(Calendar.HOUR_OF_DAY);
        // Java's % can return a negative value, so it is applied twice: for hour 2 at UTC 22, (2 -
        // 22) % 24 is -20, and adding 24 then taking % 24 gives 4. Offsets above 12 wrap round,
        // which keeps them in -11..12: for hour 20 at UTC 5 the offset 15 becomes -9, giving
        // GMT-09:00 and a local hour of 20.
        int offset = ((hour - utc) % 24 + 24) % 24;
        if (offset > 12) {
            offset -= 24;
        }
        TimeZone.setDefault(TimeZone.getTimeZone(String.format("GMT%+03d:00", offset)));
    }

    static Notification notification(int id) {
        return shadowOf((NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(id);
    }

    static int notificationCount() {
        return shadowOf((NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE)).size();
    }

    /** The stores the app keeps in statics are made anew by the next test's app. */
    static void forgetStores() {
        // Clearing the statics makes the next access build the stores against the current test's
        // application; the tests call this both before and after each run.
        SharedStore.instance = null;
        PrefsHelper.instance = null;
    }

    static void until(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 15000;
        // Allows up to 15 s of wall time and idles the main looper between checks, so that posted
        // work can meet the condition.
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // One last idle and check, so a condition met by the final round of posted work still
        // passes.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("timed out", condition.getAsBoolean());
    }
}

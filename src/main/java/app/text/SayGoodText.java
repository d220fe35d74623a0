/*
 * Picks a greeting string resource from the device's local hour and resolves it through the
 * application context.
 */
package app.text;

import com.briveto.base.BaseApplication;
import com.free.security.cleaner.antivirus.R;

import java.util.Calendar;

/**
 * The Me page's greeting for the time of day: morning until noon, afternoon until 18:00, then
 * evening.
 */
public class SayGoodText {

    public static String get() {
        int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        int text;
        // At 11:59 the hour is 11, giving morning; at 12:00 it gives afternoon, and from 18:00
        // until midnight evening.
        if (hour < 12) {
            text = R.string.say_good_morning;
        } else if (hour < 18) {
            text = R.string.say_good_afternoon;
        } else {
            text = R.string.say_good_evening;
        }
        return BaseApplication.getAppContext().getString(text);
    }
}

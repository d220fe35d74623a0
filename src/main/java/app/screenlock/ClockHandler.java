/*
 * Runs a once-per-second clock on the lock screen activity. Each message with code 273 writes the
 * formatted current time into the activity's clock view and posts another 273 message one second
 * later.
 */
package app.screenlock;

import android.os.Handler;
import android.os.Message;

import com.briveto.screenmodule.ScreenLockerActivity;

import java.util.Date;

public class ClockHandler extends Handler {

    public final ScreenLockerActivity activity;

    public ClockHandler(ScreenLockerActivity activity){
        super();
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        // Refresh the clock text and schedule the next tick in one second
        if (msg.what == 273 && ScreenLockerActivity.getClockView(activity) != null ) {
            ScreenLockerActivity.getClockView(activity).setText(ScreenLockerActivity.getClockFormat(activity).format(new Date()));
            // The loop runs only after some caller sends the first 273 message, and it stops the
            // first time the clock view is null.
            ScreenLockerActivity.getClockHandler(activity).sendEmptyMessageDelayed(273, 1000L);
        }
    }
}

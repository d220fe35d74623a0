/*
 * onCreate builds a two-page pager and fills the lock page once. It then starts the clock handler,
 * asks SyleRiaManager for the ad and, when DismissHelper gives an action, listens for it. The
 * lifecycle methods pair up from there: the ad is shown in onResume and paused in onPause, and
 * onDestroy unregisters the receiver, stops the clock messages and passes the ad manager through
 * resume and then destroy.
 */
package com.briveto.screenmodule;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.briveto.admodule.DismissHelper;
import com.briveto.hotword.ScreenHotWordView;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;

import app.screenlock.ClockHandler;
import app.screenlock.DateFormatter;
import app.screenlock.LockScreenListener;
import app.screenlock.SystemStats;
import app.screenlock.ViewPagerAdapter;
import app.settings.AppConfigManager;
import app.syleria.SyleRiaManager;

/**
 * The lock screen opened on screen off: clock, date, battery, RAM and storage use, hot words and
 * the lock native ad. Swiping to the empty first page, the home key or DismissHelper's close
 * action closes it.
 */
public class ScreenLockerActivity extends AppCompatActivity {

    public TextView clockView;
    /**
     * Hours and minutes on a 24-hour clock in the device's locale, for example 21:05.
     */
    public DateFormat clockFormat = new SimpleDateFormat("HH:mm", Locale.getDefault());
    public ClockHandler clockHandler;
    public ViewGroup adContainer;
    public BroadcastReceiver closeReceiver;

    /**
     * Shown only while the settings' charging-screen switch is on.
     */
    public static void start(Context context) {
        if (!AppConfigManager.getInstance().isChargeEnabled()) {
            return;
        }
        Intent intent = new Intent(context, ScreenLockerActivity.class);
        // Needed because the context may be a service or the application, and neither can start an
        // activity without a new task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * These static accessors expose the clock view, format and handler to code outside the class
     * that holds the activity.
     */
    public static TextView getClockView(ScreenLockerActivity activity) {
        return activity.clockView;
    }

    public static DateFormat getClockFormat(ScreenLockerActivity activity) {
        return activity.clockFormat;
    }

    public static ClockHandler getClockHandler(ScreenLockerActivity activity) {
        return activity.clockHandler;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before the content so the screen can appear over the keyguard.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);
        setContentView(R.layout.activity_screen_locker);
        ViewPager viewPager = findViewById(R.id.screen_pager);
        // Inflated against the pager for its layout params but not attached; the adapter receives
        // it as the second page.
        View lockPage = getLayoutInflater().inflate(R.layout.screen_locker_page, viewPager, false);
        ArrayList<View> pages = new ArrayList<>();
        pages.add(new View(this));
        pages.add(lockPage);
        viewPager.setAdapter(new ViewPagerAdapter(pages));
        // Opens on the lock page. The blank first page exists only to be swiped to, and selecting
        // it finishes the activity.
        viewPager.setCurrentItem(1);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (position == 0) {
                    finish();
                }
            }
        });

        // The handler keeps the clock current, while the date, battery, memory and storage texts
        // are read once and not refreshed while the screen stays open.
        clockView = lockPage.findViewById(R.id.screen_clock);
        clockHandler = new ClockHandler(this);
        // The same message code is removed in onDestroy, so no queued clock message runs after the
        // activity is gone.
        clockHandler.sendEmptyMessage(273);
        ((TextView) lockPage.findViewById(R.id.screen_date)).setText(DateFormatter.formatToday());
        ((TextView) lockPage.findViewById(R.id.screen_battery)).setText(
                getString(R.string.screen_lock_battery, SystemStats.getBatteryLevel(this)));
        ((TextView) lockPage.findViewById(R.id.screen_memory)).setText(
                getString(R.string.screen_lock_memory, SystemStats.getMemoryUsedPercent(this)));
        ((TextView) lockPage.findViewById(R.id.screen_storage)).setText(
                getString(R.string.screen_lock_storage, SystemStats.getStorageUsedPercent()));
        ((ScreenHotWordView) lockPage.findViewById(R.id.screen_hot_words)).setListener(new LockScreenListener(this));

        adContainer = lockPage.findViewById(R.id.screen_ad);
        // suspend here is paired with resume in onDestroy, which runs before destroy.
        SyleRiaManager.INSTANCE.suspend();
        SyleRiaManager.INSTANCE.loadAd();

        // The close receiver exists only when DismissHelper has an action, which is why onDestroy
        // checks for null before unregistering.
        if (DismissHelper.closeAction != null) {
            closeReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    finish();
                }
            };
            // From Android 13, a runtime receiver can be marked not exported so broadcasts from
            // other apps do not reach it; older versions take no flag.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                registerReceiver(closeReceiver, new IntentFilter(DismissHelper.closeAction),
                        Context.RECEIVER_NOT_EXPORTED);
            } else {
                registerReceiver(closeReceiver, new IntentFilter(DismissHelper.closeAction));
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        SyleRiaManager.INSTANCE.showAd(adContainer);
    }

    @Override
    protected void onPause() {
        SyleRiaManager.INSTANCE.pause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        if (closeReceiver != null) {
            unregisterReceiver(closeReceiver);
            closeReceiver = null;
        }
        clockHandler.removeMessages(273);
        // Dropped so the view is not held after the activity is destroyed.
        clockView = null;
        SyleRiaManager.INSTANCE.resume();
        SyleRiaManager.INSTANCE.destroy();
        super.onDestroy();
    }
}

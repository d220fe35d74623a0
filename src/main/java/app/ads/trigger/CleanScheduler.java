/*
 * Runs a once-a-minute decision chain that posts at most one launcher-ad message per tick. The
 * constructor starts an RxJava interval, and its ScanTickConsumer calls onTimeTick. That method
 * first checks global gates: app in background, the charge switch allowed, SDK flags zero, hour 7
 * or later, not charging, screen unlocked, and two hours since the last launcher ad. It then walks
 * checkGameTime, checkScanTime, checkScanInterval, checkCleanTime, checkCpuTime and
 * checkTemperature in that order; each step either posts one message code to handler and returns,
 * or calls the next step. onMessage turns the code into a LauncherAdLoader.showLauncherAd call,
 * and stop removes pending messages and ends the ticker.
 */
package app.ads.trigger;

import android.annotation.SuppressLint;
import android.app.KeyguardManager;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.os.BatteryManager;
import android.os.Message;

import com.free.security.cleaner.antivirus.Application;

import app.logging.AdsLogger;
import app.util.MessageCallback;
import app.util.WeakHandler;
import app.settings.AppConfigManager;
import app.util2.PermissionChecker;
import cpu.scan.ui.CpuUsage;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class CleanScheduler implements MessageCallback {

    public final String TAG = CleanScheduler.class.getSimpleName();
    /**
     * 2小时
     */
    public final long scanIntervalMillis = 7200000L;
    /**
     * 1小时
     */
    public final long scanCheckMillis = 3600000L;
    /**
     * 20秒
     */
    public final long idleCheckMillis = 20000L;
    /**
     * 1分钟
     */
    public final long cpuCheckMillis = 60000L;
    public final int MSG_GAME_CHECK = 21840;
    public final int MSG_SCAN_CHECK = 21841;
    public final int MSG_TEMP_CHECK = 21842;
    public final int MSG_SKY_CHECK = 21843;
    public final int MSG_TIME_CHECK = 21844;
    public final int MSG_LOCK_CHECK = 21845;
    public final int MSG_UNUSED = 21846;
    public Context context;
    /**
     * Holds the interval subscription. stop clears it and sets it to null, and nothing here
     * creates it again, so a stopped scheduler stays stopped.
     */
    public CompositeDisposable timer;
    /**
     * Built with this scheduler as its MessageCallback; the what codes sent through it are the
     * ones onMessage switches on.
     */
    public WeakHandler handler = new WeakHandler(this);
    /**
     * Formats only the hour of day, 00 to 23, in the default time zone, so that onTimeTick can
     * parse it to an int; for example 14:30 gives "14" and then 14.
     */
    @SuppressLint("SimpleDateFormat")
    public SimpleDateFormat timeFormat = new SimpleDateFormat("HH");

    @SuppressLint("CheckResult")
    public CleanScheduler(Context context) {
        this.context = context;
        timer = new CompositeDisposable();
        // The first tick comes after 60 seconds, then one every 60 seconds. interval emits on
        // RxJava's computation scheduler by default, so onTimeTick runs off the thread that built
        // this object. Errors go to ErrorIgnoreConsumer and are dropped.
        Disposable subscription = Observable.interval(
                60L,
                60L,
                TimeUnit.SECONDS)
                .subscribe(new ScanTickConsumer(this), new ErrorIgnoreConsumer(this));
        timer.add(subscription);
    }

    /**
     * Moves on to checkScanInterval when a Bluetooth ad was recorded less than 172800000 ms (48
     * hours) ago. Otherwise it posts MSG_SCAN_CHECK only while Bluetooth is enabled, and moves on
     * when it is off.
     */
    public final void checkScanTime() {
        if (System.currentTimeMillis() - AppConfigManager.getInstance().getBluetoothLastAd() < 172800000L) {
            AdsLogger.log(TAG, "蓝牙时间满足");
            checkScanInterval();
            return;
        }
        if (isBluetoothOn()) {
            // 蓝牙开着
            AdsLogger.log(TAG, "蓝牙开着");
            handler.sendEmptyMessage(MSG_SCAN_CHECK);
            return;
        }
        checkScanInterval();
    }

    /**
     * Hands off to checkCpuTime when CLEAN_PERMISSIONS are missing or the last clean ad is under
     * 43200000 ms (12 hours) old. Only with the permissions granted and 12 hours passed does it
     * post MSG_SKY_CHECK.
     */
    public final void checkCleanTime() {
        boolean clean = PermissionChecker.hasPermissions(context, PermissionChecker.CLEAN_PERMISSIONS);
        if (!clean) {
            checkCpuTime();
            return;
        }
        AdsLogger.log(TAG, "clean 权限");
        if (System.currentTimeMillis() - AppConfigManager.getInstance().getCleanLastAd() < 43200000L) {
            AdsLogger.log(TAG, "满足清理时间");
            checkCpuTime();
            return;
        }
        handler.sendEmptyMessage(MSG_SKY_CHECK);
    }

    /**
     * First step of the chain. It skips to checkScanTime when a game ad was recorded within 48
     * hours or the PackageWhitelist is empty; otherwise it posts MSG_GAME_CHECK and the chain
     * stops.
     */
    public final void checkGameTime() {
        if (System.currentTimeMillis() - AppConfigManager.getInstance().getGameLastAd() < 172800000L) {
            AdsLogger.log(TAG, "游戏时间满足");
            checkScanTime();
            return;
        }
        if (PackageWhitelist.getWhitelist().isEmpty()) {
            AdsLogger.log(TAG, "游戏列表是空");
            checkScanTime();
            return;
        }
        handler.sendEmptyMessage(MSG_GAME_CHECK);
    }

    /**
     * Posts MSG_TIME_CHECK only when CpuUsage is above 30.0 and at least 21600000 ms (6 hours)
     * have passed since the temp ad. Usage of exactly 30.0 or less, or a recent temp ad, falls
     * through to checkTemperature.
     */
    public final void checkCpuTime() {
        if (CpuUsage.getUsage() > 30.0) {
            AdsLogger.log(TAG, "cpu 大于 30");
            if (System.currentTimeMillis() - AppConfigManager.getInstance().getTempLastAd() < 21600000L) {
                AdsLogger.log(TAG, "满足温度时间");
                checkTemperature();
                return;
            }
            handler.sendEmptyMessage(MSG_TIME_CHECK);
            return;
        }
        checkTemperature();
    }

    /**
     * Posts MSG_TEMP_CHECK only when the last virus scan is more than 48 hours old and the last
     * virus ad at least 12 hours old. For example, a scan 3 days ago with an ad 5 hours ago goes
     * on to checkCleanTime.
     */
    public final void checkScanInterval() {
        if (System.currentTimeMillis() - AppConfigManager.getInstance().getVirusLastScan() > 172800000L) {
            AdsLogger.log(TAG, "2天未扫描");
            if (System.currentTimeMillis() - AppConfigManager.getInstance().getVirusLastAd() < 43200000L) {
                AdsLogger.log(TAG, "不满足12小时");
                checkCleanTime();
                return;
            }
            handler.sendEmptyMessage(MSG_TEMP_CHECK);
            return;
        }

        checkCleanTime();
    }

    /**
     * Safe to call twice, since both blocks check for null; after the first call timer is null.
     */
    public void stop() {
        if (handler != null) {
            handler.removeMessages(MSG_GAME_CHECK);
            handler.removeMessages(MSG_SCAN_CHECK);
            handler.removeMessages(MSG_TEMP_CHECK);
            handler.removeMessages(MSG_SKY_CHECK);
            handler.removeMessages(MSG_TIME_CHECK);
            handler.removeMessages(MSG_LOCK_CHECK);
        }
        if (timer != null) {
            timer.clear();
            timer = null;
        }
    }

    public final boolean isBluetoothOn() {
        BluetoothManager mBluetoothManager =
                (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
        BluetoothAdapter mBluetoothAdapter = mBluetoothManager.getAdapter();
        // getAdapter returns null on devices without Bluetooth, which counts as off.
        if (mBluetoothAdapter == null) { // Device does not support Bluetooth
            return false;
        }
        return mBluetoothAdapter.isEnabled();
    }

    /**
     * True while the keyguard restricts input; onTimeTick then skips the tick.
     */
    public final boolean isScreenLocked() {
        KeyguardManager km = (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);
        return km.inKeyguardRestrictedInputMode();
    }

    /**
     * Last step of the chain: it posts MSG_LOCK_CHECK only when no dialog ad is recorded for
     * today. The closing log line runs whether or not a message was posted.
     */
    public final void checkTemperature() {

        if (!AppConfigManager.getInstance().isDialogAdToday()) {
            // 天显示满足
            AdsLogger.log(TAG, "天显示满足");
            handler.sendEmptyMessage(MSG_LOCK_CHECK);
        }
        AdsLogger.log(TAG, "条件检查结束 什么也没有");
    }

    public void onTimeTick() {
        AdsLogger.log(TAG, "onTimeTick");

        // 前台活动
        if (Application.isForeground()) {
            // 前台不显示
            AdsLogger.log(TAG, "在前台");
            return;
        }

        // 没开
        if (!AppConfigManager.getInstance().isChargeAllowed()) {
            AdsLogger.log(TAG, "没开");
            return;
        }

        // 配置
        if (AppConfigManager.getInstance().getSdkConfig() != null) {
            AdsLogger.log(TAG, "配置");
            if (AppConfigManager.getInstance().getSdkConfig().getPrimaryFlag() != 0) {
                AdsLogger.log(TAG, "配置1: 0");
                return;
            }

            if (AppConfigManager.getInstance().getSdkConfig().getSecondaryFlag() != 0) {
                AdsLogger.log(TAG, "配置2: 0");
                return;
            }
        }

        AdsLogger.log(TAG, "条件满足");

        // Hours 0 through 6 end the tick. For example, 06:59 parses to 6 and returns, while 07:00
        // parses to 7 and continues.
        int hour = Integer.parseInt(timeFormat.format(new Date()));
        AdsLogger.log(TAG, "hour--->" + hour);
        if (hour < 7) {
            return;
        }
        AdsLogger.log(TAG, "时间满足");

        // 正在充电
        if (AppConfigManager.getInstance().getBatteryState() == BatteryManager.BATTERY_STATUS_CHARGING) {
            return;
        }
        AdsLogger.log(TAG, "充电满足");

        // 锁屏
        if (isScreenLocked()) {
            return;
        }
        AdsLogger.log(TAG, "锁屏满足");

        // 距离2小时
        if (System.currentTimeMillis() - AppConfigManager.getInstance()
                .getLastShowLauncherAd() < 7200000L) {
            return;
        }
        AdsLogger.log(TAG, "距离时间满足");

        // Every gate has passed; the chain below decides which message, if any, is posted.
        checkGameTime();
    }

    @Override
    public void onMessage(Message msg) {
        // Each check code maps to its own showLauncherAd code. Any other what value, MSG_UNUSED
        // included, does nothing.
        switch (msg.what) {
            case MSG_GAME_CHECK:
                LauncherAdLoader.showLauncherAd(context, 5);
                break;
            case MSG_SCAN_CHECK:
                LauncherAdLoader.showLauncherAd(context, 6);
                break;
            case MSG_TEMP_CHECK:
                LauncherAdLoader.showLauncherAd(context, 7);
                break;
            case MSG_SKY_CHECK:
                LauncherAdLoader.showLauncherAd(context, 8);
                break;
            case MSG_TIME_CHECK:
                LauncherAdLoader.showLauncherAd(context, 9);
                break;
            case MSG_LOCK_CHECK:
                LauncherAdLoader.showLauncherAd(context, 16);
                break;
            default:
                break;
        }
    }
}

/*
 * Singleton front for persisted app settings and server-driven ad rules, backed by a SharedStore
 * that init must set before any other call. Ad config, SDK config and update info are stored as
 * JSON strings and re-parsed on every read, with built-in defaults where no string is saved. Most
 * allow checks first ask isUserOrganic and then read either the Nat-prefixed or the plain field of
 * one config, so a single saved model drives both audiences. Timestamps from the mark methods and
 * the per-day lists let callers throttle ads by time and by calendar day.
 */
package app.settings;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;

import com.briveto.base.BaseApplication;

import app.logging.AdsLogger;
import app.config2.AdConfigModel;
import app.network.response.SdkConfig;
import app.network.response.UpdateModel;
import app.sdk.PromotionTask;
import app.util.SharedStore;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Random;

import launcer.cross.promotion.LauncherPromotion;

public class AppConfigManager {
    /**
     * Null until init runs, and every accessor reads or writes through it.
     */
    public SharedStore prefs;
    @SuppressLint("SimpleDateFormat")
    public SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
    public static AppConfigManager instance;

    /**
     * Uses lazy double-checked creation, and the returned instance still needs init(context)
     * before use.
     */
    public static AppConfigManager getInstance() {
        if (instance == null) {
            synchronized (AppConfigManager.class) {
                if (instance == null) {
                    instance = new AppConfigManager();
                }
            }
        }
        return instance;
    }

    /**
     * Defaults to true, so a user with no stored value counts as organic and gets the Nat-prefixed
     * rules.
     */
    public boolean isUserOrganic() {
        return prefs.getBoolean("user_org", true);
    }


    public boolean isRateComplete() {
        return prefs.getBoolean("rate_complete", false);
    }

    /**
     * True only when the stored day string equals today's formatted day; an empty store never
     * matches.
     */
    public boolean isRatedToday() {
        String now = dateFormat.format(new Date());
        return prefs.getString("rate_days", "").equals(now);
    }

    /**
     * Organic users read the Nat dialog main switch and others the NoNat one. Any non-zero value
     * counts as allowed, unlike the bluetooth, game and launcher checks, which require exactly 1.
     */
    public boolean isClearAdAllowed() {
        return isUserOrganic() ? getConfig().getNatDialogMainSwitch() != 0 : getConfig().getNoNatDialogMainSwitch() != 0;
    }

    public boolean isVirusAdAllowed() {
        return isUserOrganic() ? getConfig().getNatDialogMainSwitchAd() != 0 : getConfig().getNoNatDialogMainSwitchAd() != 0;
    }

    public boolean isTempAdAllowed() {
        return isUserOrganic() ? getConfig().getNatInterAd() != 0 : getConfig().getNoNatInterAd() != 0;
    }

    /**
     * Requires exactly 1, so a value of 2 or -1 counts as off.
     */
    public boolean isBluetoothAdAllowed() {
        return isUserOrganic() ? getConfig().getNatScreenLockSwitch() == 1 : getConfig().getScreenLockSwitch() == 1;
    }

    public boolean isGameAdAllowed() {
        return isUserOrganic() ? getConfig().getNatLauncherAdSwitch() == 1 : getConfig().getLauncherAdSwitch() == 1;
    }

    public boolean isLauncherAdAllowed() {
        return isUserOrganic() ? getConfig().getNatWrapAdSwitch() == 1 : getConfig().getWrapAdSwitch() == 1;
    }

    /**
     * Stores wall-clock milliseconds. The matching getter returns 0 until the first mark.
     */
    public void markBluetoothAdShown() {
        prefs.putLong2("bluetooth_last_ad", System.currentTimeMillis());
    }

    public void markCleanAdShown() {
        prefs.putLong2("clean_last_ad", System.currentTimeMillis());
    }

    public void markGameAdShown() {
        prefs.putLong2("game_last_ad", System.currentTimeMillis());
    }

    public void markBatteryScanned() {
        prefs.putLong2("battery_last_scan", System.currentTimeMillis());
    }

    public void markLauncherAdShown() {
        prefs.putLong2("last_show_launcher_ad", System.currentTimeMillis());
    }

    public void markVirusScanned() {
        prefs.putLong2("virus_last_scan", System.currentTimeMillis());
    }

    public void markTempAdShown() {
        prefs.putLong2("temp_last_ad", System.currentTimeMillis());
    }

    public void markVirusAdShown() {
        prefs.putLong2("virus_last_ad", System.currentTimeMillis());
    }

    public void markRateComplete() {
        prefs.putBoolean2("rate_complete", true);
    }

    /**
     * Must run before any other method, because every read and write dereferences prefs.
     */
    public void init(Context context) {
        prefs = SharedStore.getInstance(context);
    }

    public void setScanRealTime(boolean value) {
        prefs.putBoolean2("scan_real_time", value);
    }

    /**
     * Stores the flag, pushes it to LauncherPromotion and starts a new PromotionTask report. Each
     * call reports again, even when the value has not changed.
     */
    public void setUserOrganic(boolean organic) {
        prefs.putBoolean2("user_org", organic);
        LauncherPromotion.putLocal(BaseApplication.getAppContext(), organic);
        new PromotionTask().requestReport();
    }

    public boolean isBatteryAdAllowed() {
        return isUserOrganic() ? getConfig().getNatChargeLowPrompt() == 1 : getConfig().getChargeLowPrompt() == 1;
    }

    /**
     * The config value is a percentage passed to rollPercent. With no saved config, an organic
     * user gets 0 and never qualifies, and a non-organic user gets 100 and always does.
     */
    public boolean isQuitAdAllowed() {
        int percent = isUserOrganic() ? getConfig().getNatQuitAdFrequency() : getConfig().getQuitAdFrequency();
        AdsLogger.log("config-->quit--percent", percent + "");
        return rollPercent(percent);
    }

    public int getBatteryPercent() {
        return prefs.getInt("battery_percent", 100);
    }


    /**
     * Returns -1 until setBatteryPlugged has stored a value.
     */
    public int getBatteryPlugged() {
        return prefs.getInt("battery_plugged", -1);
    }

    public int getBatteryState() {
        return prefs.getInt("battery_state", 1);
    }


    public long getBluetoothLastAd() {
        return prefs.getLong("bluetooth_last_ad", 0);
    }


    public long getCleanLastAd() {
        return prefs.getLong("clean_last_ad", 0);
    }


    /**
     * Parses the saved JSON on every call and returns a fresh object, so changes to it persist
     * only if passed to saveConfig.
     */
    public AdConfigModel getConfig() {
        String cfg = prefs.getString("config_key", "");
        AdsLogger.log("config", "get--" + cfg);
        if (!TextUtils.isEmpty(cfg)) {
            return prefs.getCache().fromJson(cfg, AdConfigModel.class);
        } else {
            // default
            return new AdConfigModel()
                    .setLandingPageInter(true)
                    .setScanCompleteInner(true)
                    .setCleanCompleteInner(true)
                    .setFiveStars(true)
                    .setScanMod(1)
                    .setLockScreen(new int[0])
                    .setIsCharging(1)
                    .setChargingNativeAd(100)
                    .setChargingInterAD(100)
                    .setIsNatCharging(0)
                    .setNatChargingInterAD(0)
                    .setNatChargingNativeAd(0)
                    .setNatInstallationAd(0)
                    .setNatUninstallAd(0)
                    .setNoNatUninstallAd(100)
                    .setNoNatInstallationAd(100)
                    .setNatWifiChangeAd(0)
                    .setNoNatWifiChangeAd(100)
                    .setNatChargeDialogSwitch(0)
                    .setChargeDialogSwitch(1)
                    .setNatQuitAdFrequency(0)
                    .setQuitAdFrequency(100)
                    .setChargeLowPrompt(1)
                    .setNatChargeLowPrompt(0)
                    .setNatLauncherDialogAdSwitch(0)
                    .setLauncherDialogAdSwitch(1)
                    .setInstallInterAd(1)
                    .setNatInstallInterAd(0)
                    .setNatDialogTopClick(0)
                    .setDialogTopClick(100)
                    .setNatDialogCloseClick(0)
                    .setDialogCloseClick(0)
                    .setDialogCloseClick(0)
                    .setNatLauncherAdSwitch(0)
                    .setLauncherAdSwitch(1)
                    .setNatWrapAdSwitch(0)
                    .setWrapAdSwitch(1)
                    .setFiveStars(false)
                    .setNatDialogMainSwitch(1)
                    .setNoNatDialogMainSwitch(1)
                    .setNatDialogMainSwitchAd(1)
                    .setNoNatDialogMainSwitchAd(1);
        }
    }


    public long getTempLastAd() {
        return prefs.getLong("temp_last_ad", 0);
    }


    public long getGameLastAd() {
        return prefs.getLong("game_last_ad", 0);
    }


    public long getBatteryLastScan() {
        return prefs.getLong("battery_last_scan", 0);
    }


    public long getLastCleanTime() {
        return prefs.getLong("last_clean_time", 0);
    }


    public long getLastShowLauncherAd() {
        return prefs.getLong("last_show_launcher_ad", 0);
    }


    public long getVirusLastScan() {
        return prefs.getLong("virus_last_scan", 0);
    }


    public boolean isScanRealTime() {
        return prefs.getBoolean("scan_real_time", false);
    }


    /**
     * Returns null when no SDK config has been saved, unlike getConfig and getUpdateConfig, which
     * return defaults.
     */
    public SdkConfig getSdkConfig() {
        String cfg = prefs.getString("sdk_config", "");
        if (!TextUtils.isEmpty(cfg)) {
            return prefs.getCache().fromJson(cfg, SdkConfig.class);
        }
        return null;
    }

    public long getVirusLastAd() {
        return prefs.getLong("virus_last_ad", 0);
    }

    /**
     * The default has versions "0" and an empty path, while title and des stay null.
     */
    public UpdateModel getUpdateConfig() {
        String update = prefs.getString("update_key", "");
        AdsLogger.log("config", "get--" + update);
        if (!TextUtils.isEmpty(update)) {
            return prefs.getCache().fromJson(update, UpdateModel.class);
        } else {
            // default
            return new UpdateModel()
                    .setForceVersion("0")
                    .setLatestVersion("0")
                    .setPath("");
        }
    }

    public SharedStore getPrefs() {
        return prefs;
    }

    /**
     * A choice made through setChargeSwitch overrides the server rule. The organic-dependent
     * config switch decides only while charge_set is false.
     */
    public boolean isChargeEnabled() {
        if (prefs.getBoolean("charge_set", false)) {
            return prefs.getBoolean("charge_switch", false);
        } else {
            return isUserOrganic() ? getConfig().getNatChargeDialogSwitch() == 1 : getConfig().getChargeDialogSwitch() == 1;
        }
    }

    /**
     * dialog_ad_days holds comma-separated day strings. This returns true when today's string is
     * one of them and false for an empty list.
     */
    public boolean isDialogAdToday() {
        String list = prefs.getString("dialog_ad_days", "");
        String now = dateFormat.format(new Date());
        if (!TextUtils.isEmpty(list)) {
            return Arrays.asList(list.split(",")).contains(now);
        }
        return false;
    }

    /**
     * Rolls against the dialog close-click percentage. Both defaults are 0, so without saved
     * config this is always false.
     */
    public boolean isRandomAdAllowed() {
        return rollPercent(isUserOrganic() ? getConfig().getNatDialogCloseClick() : getConfig().getDialogCloseClick());
    }

    /**
     * Serializes with the store's JSON converter under the same key that getConfig reads back.
     */
    public void saveConfig(AdConfigModel config) {
        AdsLogger.log("config", "save--" + prefs.getCache().toJson(config));
        prefs.putString2("config_key", prefs.getCache().toJson(config));
    }

    public void setBatteryPercent(int value) {
        prefs.putInt2("battery_percent", value);
    }

    public void setBatteryState(int value) {
        prefs.putInt2("battery_state", value);
    }

    /**
     * Keeps only the latest day and overwrites any earlier one, which is the value isRatedToday
     * compares against.
     */
    public void setRatedToday() {
        String now = dateFormat.format(new Date());
        prefs.putString2("rate_days", now);
    }

    public void saveSdkConfig(SdkConfig config) {
        prefs.putString2("sdk_config", prefs.getCache().toJson(config));
    }

    public boolean isChargeAllowed() {
        return isUserOrganic() ? getConfig().getNatLauncherDialogAdSwitch() == 1 : getConfig().getLauncherDialogAdSwitch() == 1;
    }

    public void setChargeSwitch(boolean switchOn) {
        // Setting charge_set makes isChargeEnabled return this user choice instead of the config
        // switch.
        prefs.putBoolean2("charge_set", true);
        prefs.putBoolean2("charge_switch", switchOn);
    }

    public void setBatteryPlugged(int value) {
        prefs.putInt2("battery_plugged", value);
    }

    public void saveUpdateConfig(UpdateModel config) {
        AdsLogger.log("update", "save--" + prefs.getCache().toJson(config));
        prefs.putString2("update_key", prefs.getCache().toJson(config));
    }

    /**
     * nextInt(100) yields 0 to 99, so the chance of true is value percent. A value of 0 or less
     * never passes, 100 or more always passes, and 30 passes on draws 0 to 29. A new Random is
     * created on every call.
     */
    public final boolean rollPercent(int value) {
        int percent = new Random().nextInt(100);
        AdsLogger.log("random--->", (percent + ""));
        return percent < value;
    }

    /**
     * Adds today's day string once. An empty list becomes just that day, and an existing list gets
     * a comma and the day unless it already contains it. Repeated calls on the same day therefore
     * leave the string unchanged.
     */
    public void recordDialogAdDay() {
        String list = prefs.getString("dialog_ad_days", "");
        StringBuilder sb = new StringBuilder(list);
        String now = dateFormat.format(new Date());
        if (TextUtils.isEmpty(list)) {
            sb.append(now);
        } else {
            if (!Arrays.asList(list.split(",")).contains(now)) {
                sb.append(",").append(now);
            }
        }
        prefs.putString2("dialog_ad_days", sb.toString());
    }
}

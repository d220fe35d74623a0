/*
 * Holds one set of ad and feature settings that Gson reads from JSON. Each public field is bound
 * to a JSON key by its SerializedName annotation, not by its Java name. Fields are public, so
 * callers can read and write them directly as well as through the getters and setters. Each setter
 * returns this, so several can be chained on one instance. Many settings come in pairs, one key
 * starting with nat_ and a twin without it or starting with no_nat_. Any key missing from the JSON
 * leaves its field at the Java default of 0, false or null.
 */
package app.config2;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Arrays;

/**
 * Implements Serializable so an instance can be stored or passed as a whole; every field is a
 * primitive, a String or an int array, and Java serializes all of these along with it.
 */
public class AdConfigModel implements Serializable{
    /**
     * Stays null when the JSON has no hot_word_url_rule key, and getHotWordUrlRule returns it
     * unchanged, so callers must handle null.
     */
    @SerializedName("hot_word_url_rule")
    public String hotWordUrlRule;
    /**
     * Gson fills this from a JSON true or false; a missing key leaves false.
     */
    @SerializedName("landing_page_inter")
    public boolean landingPageInter;

    @SerializedName("scan_complete_inner")
    public boolean scanCompleteInner;
    @SerializedName("clean_complete_inner")
    public boolean cleanCompleteInner;

    /**
     * The annotation fixes the JSON key, so renaming the Java field keeps parsing intact, while
     * editing the annotation string changes which key is read.
     */
    @SerializedName("five_star_dialog")
    public boolean fiveStars;

    @SerializedName("smart_lock_prompt")
    public boolean smartLockPrompt;            //锁屏智能通知开关

    @SerializedName("scan_mod")
    public int scanMod;            //扫描模式

    /**
     * Bound to a JSON array of integers; it is null, not an empty array, when the key is missing.
     */
    @SerializedName("lock_screen")
    public int lockScreen[];

    /**
     * The name starts with is but the type is int, so there is no boolean accessor; setIsCharging
     * writes it.
     */
    @SerializedName("charging_switch")
    public int isCharging;            //开
    @SerializedName("charging_ad_frequency")
    public int chargingNativeAd;    //原生广告
    @SerializedName("charging_xpad_frequency")
    public int chargingInterAD;        //插屏广告

    /**
     * Same three-value group as the charging fields above, read from keys that carry the nat_
     * prefix.
     */
    @SerializedName("nat_charging_switch")
    public int isNatCharging;            //开
    /**
     * The capitalised name differs only in case from the setter parameter, which is why
     * setNatChargingNativeAd assigns it without this.
     */
    @SerializedName("nat_charging_ad_frequency")
    public int NatChargingNativeAd;    //原生广告
    @SerializedName("nat_charging_xpad_frequency")
    public int NatChargingInterAD;        //插屏广告

    //安装应用弹窗广告类型
    @SerializedName("nat_installation_ad")
    public int natInstallationAd;
    /**
     * Each nat_ key in this group has a no_nat_ twin in the next field; Gson parses both
     * independently and nothing here keeps them consistent.
     */
    @SerializedName("no_nat_installation_ad")
    public int noNatInstallationAd;

    @SerializedName("nat_uninstall_ad")
    public int natUninstallAd;
    @SerializedName("no_nat_uninstall_ad")
    public int noNatUninstallAd;

    @SerializedName("nat_wifi_change_ad")
    public int natWifiChangeAd;
    @SerializedName("no_nat_wifi_change_ad")
    public int noNatWifiChangeAd;

    //充电弹窗开关
    @SerializedName("nat_charge_dialog_switch")
    public int natChargeDialogSwitch;
    /**
     * Its nat_ twin is the field just above; getChargeDialogSwitch and getNatChargeDialogSwitch
     * each return one side unchanged.
     */
    @SerializedName("charge_dialog_switch")
    public int chargeDialogSwitch;
    //退出清理插屏广告间隔
    @SerializedName("quit_ad_frequency")
    public int quitAdFrequency;
    @SerializedName("nat_quit_ad_frequency")
    public int natQuitAdFrequency;
    //充电是否显示电池电量低的提示
    @SerializedName("charge_low_prompt")
    public int chargeLowPrompt;
    @SerializedName("nat_charge_low_prompt")
    public int natChargeLowPrompt;
    //首页启动弹窗开关
    @SerializedName("launcher_dialog_ad_switch")
    public int launcherDialogAdSwitch;
    @SerializedName("nat_launcher_dialog_ad_switch")
    public int natLauncherDialogAdSwitch;
    //安装弹窗显示插屏广告
    @SerializedName("install_inter_ad")
    public int installInterAd;
    @SerializedName("nat_install_inter_ad")
    public int natInstallInterAd;
    //弹窗插屏广告类型
    @SerializedName("nat_dialog_inter_ad")
    public int natInterAd;
    @SerializedName("no_nat_dialog_inter_ad")
    public int noNatInterAd;
    //是否显示弹窗，弹窗广告类型，点击后类型
    @SerializedName("nat_dialog_mainswitch")
    public int natDialogMainSwitch;
    @SerializedName("no_nat_dialog_mainswitch")
    public int noNatDialogMainSwitch;
    @SerializedName("nat_dialog_mainswitch_ad")
    public int natDialogMainSwitchAd;
    @SerializedName("no_nat_dialog_mainswitch_ad")
    public int noNatDialogMainSwitchAd;
    /**
     * The JSON key is nat_dialog_click; the word Top appears only in the Java names, so search by
     * the key when tracing it to the server config.
     */
    @SerializedName("nat_dialog_click")
    public int natDialogTopClick;
    /**
     * Read from the key dialog_click; like its nat_ twin above, the Java name adds Top.
     */
    @SerializedName("dialog_click")
    public int dialogTopClick;
    @SerializedName("nat_dialog_close_click")
    public int natDialogCloseClick;
    @SerializedName("dialog_close_click")
    public int dialogCloseClick;
    //首页原生广告开关
    @SerializedName("nat_launcher_ad_switch")
    public int natLauncherAdSwitch;
    @SerializedName("launcher_ad_switch")
    public int launcherAdSwitch;
    //首页包裹广告开关
    @SerializedName("nat_wrap_ad_switch")
    public int natWrapAdSwitch;
    @SerializedName("wrap_ad_switch")
    public int wrapAdSwitch;
    //解锁屏幕开关
    @SerializedName("nat_screen_lock_switch")
    public int natScreenLockSwitch;
    @SerializedName("screen_lock_switch")
    public int screenLockSwitch;

    /**
     * Writes into this same instance rather than a copy and returns it, so a chain such as
     * setScanMod(1).setLandingPageInter(true) changes one object.
     */
    public AdConfigModel setScanMod(int scanMod) {
        this.scanMod = scanMod;
        return this;
    }

    public int getChargeDialogSwitch() {
        return chargeDialogSwitch;
    }

    public int getChargeLowPrompt() {
        return chargeLowPrompt;
    }

    public AdConfigModel setLandingPageInter(boolean landingPageInter) {
        this.landingPageInter = landingPageInter;
        return this;
    }

    /**
     * Returns the stored reference as is, which is null when the key was absent.
     */
    public String getHotWordUrlRule() {
        return hotWordUrlRule;
    }

    public AdConfigModel setChargingInterAD(int chargingInterAD) {
        this.chargingInterAD = chargingInterAD;
        return this;
    }

    public int getLauncherDialogAdSwitch() {
        return launcherDialogAdSwitch;
    }

    public int getNatChargeDialogSwitch() {
        return natChargeDialogSwitch;
    }

    public int getNatChargeLowPrompt() {
        return natChargeLowPrompt;
    }

    public AdConfigModel setInstallInterAd(int installInterAd) {
        this.installInterAd = installInterAd;
        return this;
    }

    public int getNatDialogMainSwitch() {
        return natDialogMainSwitch;
    }

    public int getNatDialogMainSwitchAd() {
        return natDialogMainSwitchAd;
    }

    public int getNatInterAd() {
        return natInterAd;
    }

    public AdConfigModel setNatChargeDialogSwitch(int natChargeDialogSwitch) {
        this.natChargeDialogSwitch = natChargeDialogSwitch;
        return this;
    }

    public int getNatLauncherDialogAdSwitch() {
        return natLauncherDialogAdSwitch;
    }

    public int getNatQuitAdFrequency() {
        return natQuitAdFrequency;
    }

    public int getNatScreenLockSwitch() {
        return natScreenLockSwitch;
    }

    public AdConfigModel setNatDialogCloseClick(int natDialogCloseClick) {
        this.natDialogCloseClick = natDialogCloseClick;
        return this;
    }

    public AdConfigModel setNatDialogMainSwitch(int natDialogMainSwitch) {
        this.natDialogMainSwitch = natDialogMainSwitch;
        return this;
    }

    public AdConfigModel setNatDialogMainSwitchAd(int natDialogMainSwitchAd) {
        this.natDialogMainSwitchAd = natDialogMainSwitchAd;
        return this;
    }

    public int getNoNatInterAd() {
        return noNatInterAd;
    }

    @Override
    public String toString() {
        // Builds the text by plain concatenation under the label ConfigModel. hotWordUrlRule is
        // not included, so it never appears in this output. lockScreen goes through
        // Arrays.toString because concatenating the array itself would print its type and identity
        // hash. Arrays.toString gives "null" for a missing array and "[1, 2]" for a two-element
        // one.
        return "ConfigModel{" +
                "landingPageInter=" + landingPageInter +
                ", scanCompleteInner=" + scanCompleteInner +
                ", cleanCompleteInner=" + cleanCompleteInner +
                ", fiveStars=" + fiveStars +
                ", smartLockPrompt=" + smartLockPrompt +
                ", scanMod=" + scanMod +
                ", lockScreen=" + Arrays.toString(lockScreen) +
                ", isCharging=" + isCharging +
                ", chargingNativeAd=" + chargingNativeAd +
                ", chargingInterAD=" + chargingInterAD +
                ", isNatCharging=" + isNatCharging +
                ", NatChargingNativeAd=" + NatChargingNativeAd +
                ", NatChargingInterAD=" + NatChargingInterAD +
                ", natInstallationAd=" + natInstallationAd +
                ", noNatInstallationAd=" + noNatInstallationAd +
                ", natUninstallAd=" + natUninstallAd +
                ", noNatUninstallAd=" + noNatUninstallAd +
                ", natWifiChangeAd=" + natWifiChangeAd +
                ", noNatWifiChangeAd=" + noNatWifiChangeAd +
                ", natChargeDialogSwitch=" + natChargeDialogSwitch +
                ", chargeDialogSwitch=" + chargeDialogSwitch +
                ", quitAdFrequency=" + quitAdFrequency +
                ", natQuitAdFrequency=" + natQuitAdFrequency +
                ", chargeLowPrompt=" + chargeLowPrompt +
                ", natChargeLowPrompt=" + natChargeLowPrompt +
                ", launcherDialogAdSwitch=" + launcherDialogAdSwitch +
                ", natLauncherDialogAdSwitch=" + natLauncherDialogAdSwitch +
                ", installInterAd=" + installInterAd +
                ", natInstallInterAd=" + natInstallInterAd +
                ", natDialogTopClick=" + natDialogTopClick +
                ", dialogTopClick=" + dialogTopClick +
                ", natDialogCloseClick=" + natDialogCloseClick +
                ", dialogCloseClick=" + dialogCloseClick +
                ", natLauncherAdSwitch=" + natLauncherAdSwitch +
                ", launcherAdSwitch=" + launcherAdSwitch +
                ", natWrapAdSwitch=" + natWrapAdSwitch +
                ", wrapAdSwitch=" + wrapAdSwitch +
                ", natDialogMainSwitch=" + natDialogMainSwitch +
                ", noNatDialogMainSwitch=" + noNatDialogMainSwitch +
                ", natDialogMainSwitchAd=" + natDialogMainSwitchAd +
                ", noNatDialogMainSwitchAd=" + noNatDialogMainSwitchAd +
                '}';
    }

    /**
     * Like the other setters, it lets code adjust a parsed model before use without building a new
     * one.
     */
    public AdConfigModel setNatInstallInterAd(int natInstallInterAd) {
        this.natInstallInterAd = natInstallInterAd;
        return this;
    }

    public int getScreenLockSwitch() {
        return screenLockSwitch;
    }

    public AdConfigModel setNatLauncherAdSwitch(int natLauncherAdSwitch) {
        this.natLauncherAdSwitch = natLauncherAdSwitch;
        return this;
    }

    public AdConfigModel setNatLauncherDialogAdSwitch(int natLauncherDialogAdSwitch) {
        this.natLauncherDialogAdSwitch = natLauncherDialogAdSwitch;
        return this;
    }

    public AdConfigModel setNatQuitAdFrequency(int natQuitAdFrequency) {
        this.natQuitAdFrequency = natQuitAdFrequency;
        return this;
    }

    public AdConfigModel setNatUninstallAd(int natUninstallAd) {
        this.natUninstallAd = natUninstallAd;
        return this;
    }

    public AdConfigModel setChargeDialogSwitch(int chargeDialogSwitch) {
        this.chargeDialogSwitch = chargeDialogSwitch;
        return this;
    }

    public AdConfigModel setChargeLowPrompt(int chargeLowPrompt) {
        this.chargeLowPrompt = chargeLowPrompt;
        return this;
    }

    public int getDialogCloseClick() {
        return dialogCloseClick;
    }

    /**
     * Takes an int, matching the field, even though the name reads like a boolean flag.
     */
    public AdConfigModel setIsCharging(int isCharging) {
        this.isCharging = isCharging;
        return this;
    }

    public int getLauncherAdSwitch() {
        return launcherAdSwitch;
    }

    public AdConfigModel setChargingNativeAd(int chargingNativeAd) {
        this.chargingNativeAd = chargingNativeAd;
        return this;
    }

    public AdConfigModel setDialogCloseClick(int dialogCloseClick) {
        this.dialogCloseClick = dialogCloseClick;
        return this;
    }

    public AdConfigModel setDialogTopClick(int dialogTopClick) {
        this.dialogTopClick = dialogTopClick;
        return this;
    }

    public int getNatDialogCloseClick() {
        return natDialogCloseClick;
    }

    public AdConfigModel setIsNatCharging(int isNatCharging) {
        this.isNatCharging = isNatCharging;
        return this;
    }

    public AdConfigModel setLauncherAdSwitch(int launcherAdSwitch) {
        this.launcherAdSwitch = launcherAdSwitch;
        return this;
    }

    public AdConfigModel setLauncherDialogAdSwitch(int launcherDialogAdSwitch) {
        this.launcherDialogAdSwitch = launcherDialogAdSwitch;
        return this;
    }

    public int getNatLauncherAdSwitch() {
        return natLauncherAdSwitch;
    }

    public AdConfigModel setNatChargeLowPrompt(int natChargeLowPrompt) {
        this.natChargeLowPrompt = natChargeLowPrompt;
        return this;
    }

    /**
     * The field NatChargingInterAD and the parameter natChargingInterAD differ only in the case of
     * the first letter, which Java treats as different names, so the plain assignment reaches the
     * field without this.
     */
    public AdConfigModel setNatChargingInterAD(int natChargingInterAD) {
        NatChargingInterAD = natChargingInterAD;
        return this;
    }

    /**
     * Same case-only difference as the setter above, so the plain assignment reaches the
     * capitalised field NatChargingNativeAd.
     */
    public AdConfigModel setNatChargingNativeAd(int natChargingNativeAd) {
        NatChargingNativeAd = natChargingNativeAd;
        return this;
    }

    public int getNatWrapAdSwitch() {
        return natWrapAdSwitch;
    }

    public int getNoNatDialogMainSwitch() {
        return noNatDialogMainSwitch;
    }

    public int getNoNatDialogMainSwitchAd() {
        return noNatDialogMainSwitchAd;
    }

    public AdConfigModel setNatDialogTopClick(int natDialogTopClick) {
        this.natDialogTopClick = natDialogTopClick;
        return this;
    }

    public int getQuitAdFrequency() {
        return quitAdFrequency;
    }

    public AdConfigModel setNatInstallationAd(int natInstallationAd) {
        this.natInstallationAd = natInstallationAd;
        return this;
    }

    public int getWrapAdSwitch() {
        return wrapAdSwitch;
    }

    /**
     * The only getter for a boolean field, named with the is prefix; the other boolean fields are
     * read directly or only set.
     */
    public boolean isFiveStars() {
        return fiveStars;
    }

    /**
     * Stores the caller's array reference, not a copy, so later changes to that array show through
     * this model and through toString.
     */
    public AdConfigModel setLockScreen(int[] lockScreen) {
        this.lockScreen = lockScreen;
        return this;
    }



    public AdConfigModel setWrapAdSwitch(int wrapAdSwitch) {
        this.wrapAdSwitch = wrapAdSwitch;
        return this;
    }



    public AdConfigModel setQuitAdFrequency(int quitAdFrequency) {
        this.quitAdFrequency = quitAdFrequency;
        return this;
    }


    /**
     * Sets only the no_nat_ twin of the wifi change setting; natWifiChangeAd keeps whatever value
     * it had.
     */
    public AdConfigModel setNoNatWifiChangeAd(int noNatWifiChangeAd) {
        this.noNatWifiChangeAd = noNatWifiChangeAd;
        return this;
    }


    public AdConfigModel setNoNatUninstallAd(int noNatUninstallAd) {
        this.noNatUninstallAd = noNatUninstallAd;
        return this;
    }

    public AdConfigModel setNoNatInstallationAd(int noNatInstallationAd) {
        this.noNatInstallationAd = noNatInstallationAd;
        return this;
    }


    public AdConfigModel setNoNatDialogMainSwitchAd(int noNatDialogMainSwitchAd) {
        this.noNatDialogMainSwitchAd = noNatDialogMainSwitchAd;
        return this;
    }


    public AdConfigModel setNoNatDialogMainSwitch(int noNatDialogMainSwitch) {
        this.noNatDialogMainSwitch = noNatDialogMainSwitch;
        return this;
    }



    public AdConfigModel setNatWrapAdSwitch(int natWrapAdSwitch) {
        this.natWrapAdSwitch = natWrapAdSwitch;
        return this;
    }


    public AdConfigModel setNatWifiChangeAd(int natWifiChangeAd) {
        this.natWifiChangeAd = natWifiChangeAd;
        return this;
    }


    /**
     * Overrides what Gson read from five_star_dialog for this instance only.
     */
    public AdConfigModel setFiveStars(boolean fiveStars) {
        this.fiveStars = fiveStars;
        return this;
    }

    /**
     * Along with the setter below, this is one of the boolean setters that can be chained after
     * the int setters on the same object.
     */
    public AdConfigModel setScanCompleteInner(boolean scanCompleteInner) {
        this.scanCompleteInner = scanCompleteInner;
        return this;
    }

    public AdConfigModel setCleanCompleteInner(boolean cleanCompleteInner) {
        this.cleanCompleteInner = cleanCompleteInner;
        return this;
    }
}

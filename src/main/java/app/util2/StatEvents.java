/*
 * Holds analytics event names and sends events to AppsFlyer, each logged first through AdsLogger
 * and then tracked with an empty value map. The two senders differ only in where the application
 * context comes from: a caller-supplied Context or BaseApplication.getAppContext().
 */
package app.util2;

import android.content.Context;

import com.appsflyer.AppsFlyerLib;
import com.briveto.base.BaseApplication;

import app.logging.AdsLogger;

import java.util.HashMap;

public class StatEvents {

  /**
   * Event names are plain strings passed to the senders below; the string, not the field name, is
   * what AppsFlyer receives.
   */
  public static String eventOpenApp = "Open_app";

  public static String eventClickStart = "click_start";
  public static String eventClickProtect = "click_protect";
  public static String eventClickSwitch = "click_switch";

  public static String eventHomeClickPhoto = "home_click_photo";
  public static String eventHomeClickSecurity = "home_click_security";
  public static String eventHomeClickBrowser = "home_click_browser";

  public static String eventHomeClickClean = "home_click_clean";
  public static String eventClickReturn = "click_return";
  public static String eventHomeClickSidebar = "home_click_sidebar";

  public static String eventClickBoost = "click_boost";
  public static String eventClickBattery = "click_battery";
  public static String eventClickWifi = "click_wifi";
  public static String eventClickCooler = "click_cooler";
  public static String eventClickManager = "click_manager";
  public static String eventClickSetting = "click_setting";

  public static String eventHomePage = "home_page";
  public static String eventClickManagerOpen = "click_manager_open";
  public static String eventClickManagerClose = "click_manager_close";
  public static String eventClickPhotoAdd = "click_photo_add";
  public static String eventClickPromptYes = "click_prompt_yes";


  public static void trackEventWithContext(Context context, String event2) {
    AdsLogger.log("statistic--埋点", event2);
    HashMap<String, Object> eventValue = new HashMap<>();
    // Uses the application context of the given Context, so any Context works here, including an
    // Activity.
    AppsFlyerLib.getInstance().trackEvent(context.getApplicationContext(), event2, eventValue);
  }

  public static void trackEvent2(String event) {
    AdsLogger.log("statistic--埋点", event);
    HashMap<String, Object> eventValue = new HashMap<>();
    // For callers without a Context at hand; the context comes from BaseApplication instead.
    AppsFlyerLib.getInstance().trackEvent(BaseApplication.getAppContext(), event, eventValue);
  }

}

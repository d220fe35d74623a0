/*
 * Reads details of the current Wi-Fi connection from WifiManager and ConnectivityManager: network
 * name, matching saved configuration, signal level, security type and availability. One lazily
 * created instance, built on the application context, is shared through getInstance.
 * getCurrentSsid and getSecurityType both rely on getCurrentConfiguration to find the saved entry
 * for the connected network.
 */
package wifi.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.text.TextUtils;

import java.util.List;

public class WifiInfoHelper
{
  public static WifiInfoHelper instance;
  public ConnectivityManager connectivityManager;
  public WifiManager wifiManager;

  public WifiInfoHelper(Context paramContext)
  {
    this.wifiManager = ((WifiManager)paramContext.getSystemService("wifi"));
    this.connectivityManager = ((ConnectivityManager)paramContext.getSystemService("connectivity"));
  }

  public static WifiInfoHelper getInstance(Context context)
  {
    if (instance == null)
      instance = new WifiInfoHelper(context.getApplicationContext());
    return instance;
  }

  /**
   * Tries the connection's own name first, with quotes removed: WifiInfo before Android O, and the
   * active network's extra info from O on. Otherwise it returns the saved configuration's SSID as
   * stored, quotes included, and falls back to "wifi".
   */
  public String getCurrentSsid()
  {
    String str = "wifi";
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O)
    {
      WifiInfo info = getConnectionInfo();
      if ((info != null) && (this.isWifiAvailable()))
      {
        str = info.getSSID();
        return  str.replaceAll("\"", "");
      }
    }
    else{
      NetworkInfo localNetworkInfo = this.connectivityManager.getActiveNetworkInfo();
      if (localNetworkInfo != null && localNetworkInfo.getType() == ConnectivityManager.TYPE_WIFI) {

        if (localNetworkInfo.getExtraInfo() != null)
          return  localNetworkInfo.getExtraInfo().replace("\"", "");
      }
    }

    try{
      List<WifiConfiguration> localList = this.getConfiguredNetworks();

      // When no configuration matches, reading SSID from the null result throws, and the catch
      // returns "wifi".
      if ((localList != null)&&(this.getCurrentConfiguration().SSID != null))
        return this.getCurrentConfiguration().SSID;
    }catch (Exception e){
      e.printStackTrace();
      return "wifi";
    }
    return str;
  }

  /**
   * Returns the saved configuration whose networkId equals the connected network's id, or null
   * when the connection info or saved list is missing or nothing matches.
   */
  public WifiConfiguration getCurrentConfiguration()
  {
    List<WifiConfiguration> localList = this.getConfiguredNetworks();
    WifiInfo info = this.getConnectionInfo();
    if ((info != null) && (localList != null))
    {
      int j = wifiManager.getConnectionInfo().getNetworkId();
      for (WifiConfiguration localWifiConfiguration : localList)
      {
        if (localWifiConfiguration.networkId == j) {
          return localWifiConfiguration;
        }
        String str2 = localWifiConfiguration.SSID;
        if (str2 == null) {
          str2 = "";
        }
        String str1 = "";

        if (!TextUtils.isEmpty(str2)) {
          str2 = str2.replace("\"", "");
          str1 = str2;
        }

        str2 = info.getSSID();
        if (!TextUtils.isEmpty(str2)) {
          str2 = str2.replace("\"", "");
        } else {
          str1 = "";
        }

        if ((str2.equals(str1)) && (info.getNetworkId() == localWifiConfiguration.networkId)) {
          return localWifiConfiguration;
        }
      }
    }
    return null;
  }
  public WifiInfo getConnectionInfo()
  {
    return wifiManager.getConnectionInfo();
  }

  public int getSignalLevel()
  {
    WifiInfo info = this.getConnectionInfo();
    if (info == null) {
      return 0;
    }
    // Example: -60 dBm lies between -55 and -70 and gives 3, while readings above 0 or below -100
    // give 0.
    int i = info.getRssi();
    // Maps the RSSI in dBm to a level from 0 to 4.
    if ((i <= 0) && i >= -55) {
      return 4;
    }

    if ((i < -55) && i >= -70) {
      return 3;
    }

    if ((i < -70) && i >= -85) {
      return 2;
    }

    if ((i < -85) && i >= -100 ) {
      return 1;
    }
    return 0;
  }

  /**
   * Bits of allowedKeyManagement are WifiConfiguration.KeyMgmt values. Bit 1 (WPA_PSK) gives 2,
   * and bit 2 or 3 (WPA_EAP, IEEE8021X) gives 3. A first WEP key gives 1, and anything else,
   * including no configuration, gives 0.
   */
  public int getSecurityType() {
    int i = 0;
    WifiConfiguration configuration = getCurrentConfiguration();
    if (configuration == null)
    {
      return i;
    }

    if (configuration.allowedKeyManagement.get(1)) {
      return 2;
    }

    if ((configuration.allowedKeyManagement.get(2)) || (configuration.allowedKeyManagement.get(3))) {
      return 3;
    }

    if (configuration.wepKeys[0] != null)
      return 1;

    return i;
  }

  public boolean isWifiAvailable()
  {
    // True only when the active network is Wi-Fi and reports itself available; any other active
    // network, or none, gives false.
    NetworkInfo localNetworkInfo = this.connectivityManager.getActiveNetworkInfo();
    if (localNetworkInfo != null) {
      if (localNetworkInfo.getType() == ConnectivityManager.TYPE_WIFI)
        return localNetworkInfo.isAvailable();

    }
    return false;
  }

  public List<WifiConfiguration> getConfiguredNetworks() {
    return this.wifiManager.getConfiguredNetworks();
  }
}

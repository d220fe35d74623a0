/*
 * Measures received network bytes and turns successive readings into a download amount.
 * getNetworkRxBytes chooses the source. On Android M and later with usage-stats access it asks
 * NetworkStatsManager for the device's Wi-Fi total. Without that access, or when the query fails,
 * it falls back to this app's uid bytes, and below M it uses the TrafficStats total.
 * getDownloadSpeed stores each reading in prevRxBytes and returns the difference from the one
 * before, so its meaning depends on how often it is called.
 */
package wifi.network;

import android.app.AppOpsManager;
import android.app.usage.NetworkStats;
import android.app.usage.NetworkStatsManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.TrafficStats;
import android.os.Build;
import android.os.Process;
import android.os.RemoteException;

import app.logging.AppLogger;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.math.BigDecimal;

public class TrafficMonitor
{
  public Context context;
  public NetworkStatsManager statsManager;
  public long prevRxBytes = 0L;
  public long rxBytesBackup = 0L;

  public TrafficMonitor(Context paramContext)
  {
    this.context = paramContext;
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
      this.statsManager = ((NetworkStatsManager)paramContext.getSystemService(Context.NETWORK_STATS_SERVICE));
  }

  // Reads the received bytes of a uid from /proc, falling back to TrafficStats.
  public long readUidRxBytes(int paramInt) {
    long l1 = -1L;
    long l2 = TrafficStats.getUidRxBytes(paramInt);
    // Returns -1 right away when TrafficStats reports the uid counter as unsupported, without
    // trying the file.
    if (l2 == -1L) {
      return -1L;
    }
    AppLogger.info("TrafficInfo", l2 + "--1");
    RandomAccessFile localRandomAccessFile = null;
    // The first line of this per-uid file is parsed as the received byte count.
    Object localObject = "/proc/uid_stat/" + paramInt + "/tcp_rcv";
    try
    {
      localRandomAccessFile = new RandomAccessFile((String)localObject, "r");
      String line = localRandomAccessFile.readLine();
      l1 = Long.parseLong(line);
    }
    catch (FileNotFoundException localFileNotFoundException) {
      AppLogger.error("TrafficInfo", "FileNotFoundException: " + localFileNotFoundException.getMessage());
      // When the file is absent, the TrafficStats value read again here becomes the result.
      l2 = TrafficStats.getUidRxBytes(paramInt);
      if (l2 != l1)
        l1 = l2;
    }
    catch (IOException localIOException)
    {
      AppLogger.error("TrafficInfo", "IOException: " + localIOException.getMessage());
      long l2b = TrafficStats.getUidRxBytes(paramInt);
      // On a read error the TrafficStats value is used only if it is supported; otherwise -1 is
      // returned.
      if (l2b != -1L)
        l1 = l2b;
      localIOException.printStackTrace();
    }finally {
      // Closes the file on every path, including after an exception.
      if(localRandomAccessFile != null){
        try {
          localRandomAccessFile.close();
        } catch (IOException e) {
          AppLogger.warn("TrafficInfo", "Close RandomAccessFile exception: " + e.getMessage());
        }
      }
    }
    AppLogger.info("TrafficInfo", l1 + "--2");
    return l1;
  }

  public long readCurrentUidRxBytes()
  {
    return readUidRxBytes(getUid());
  }

  public final long getNetworkRxBytes()
  {
    long l = 0L;
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
      NetworkStats.Bucket localBucket;
      AppLogger.error("TrafficInfo", "getNetworkRxBytes 1: ");
      if (!hasUsageStatsPermission()) {
        AppLogger.error("TrafficInfo", "getNetworkRxBytes 2: ");
        return readCurrentUidRxBytes();
      }
      try {
        // Network type 1 is ConnectivityManager.TYPE_WIFI, and the window runs from time 0 to now,
        // so the bucket sums all Wi-Fi bytes the device has recorded as received.
        localBucket = this.statsManager.querySummaryForDevice(1, "", 0L, System.currentTimeMillis());
        l = localBucket.getRxBytes();
        AppLogger.error("TrafficInfo", "getNetworkRxBytes 3: " + l);
        return l;
      } catch (RemoteException localRemoteException){
        AppLogger.error("TrafficInfo", "getNetworkRxBytes Exception: " + localRemoteException.getMessage());
        return readCurrentUidRxBytes();
      } catch (SecurityException localSecurityException){
        AppLogger.error("TrafficInfo", "getNetworkRxBytes Exception: " + localSecurityException.getMessage());
        return readCurrentUidRxBytes();
      } catch (IllegalStateException localIllegalStateException){
        AppLogger.error("TrafficInfo", "getNetworkRxBytes Exception: " + localIllegalStateException.getMessage());
        return readCurrentUidRxBytes();
      }
    }
    l = TrafficStats.getTotalRxBytes();
    return l;
  }

  public int getUid() {
    // Stays -1 when the package manager cannot find this app's own package.
    int uid =-1;
    PackageManager pm = this.context.getPackageManager();
    try {
      ApplicationInfo ai = pm.getApplicationInfo(this.context.getPackageName(), PackageManager.GET_META_DATA);
      uid = ai.uid;
    } catch (PackageManager.NameNotFoundException e) {
      e.printStackTrace();
    }
    return uid;
  }

  public final boolean hasUsageStatsPermission() {
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
      return true;
    }
    AppOpsManager localAppOpsManager = (AppOpsManager)this.context.getSystemService(Context.APP_OPS_SERVICE);

    // Mode 0 is AppOpsManager.MODE_ALLOWED; the default mode and every other mode count as no
    // access here.
    return localAppOpsManager.checkOpNoThrow("android:get_usage_stats", Process.myUid(), this.context.getPackageName()) == 0;
  }

  public double getDownloadSpeed() {
    long l1 = getNetworkRxBytes();
    // The first call only seeds the baseline, so it returns 0. Example: a previous reading of
    // 2,048,000 and a current one of 2,150,400 bytes give 102,400 bytes, which divided by 1024 and
    // rounded half-up to one decimal is 100.0.
    if (this.prevRxBytes == 0L) {
      this.prevRxBytes = l1;
    }
    long l2 = l1 - this.prevRxBytes;
    this.prevRxBytes = l1;
    AppLogger.info("TrafficInfo", "==========getDownLoadSpeed===============>>>2:" + l2);
    return new BigDecimal(l2/ 1024D).setScale(1, BigDecimal.ROUND_HALF_UP).doubleValue();
  }
}

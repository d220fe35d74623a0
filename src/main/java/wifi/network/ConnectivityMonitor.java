/*
 * Tracks Wi-Fi connect and disconnect events for the whole process and pushes them to Observer
 * instances. getInstance hands out one shared monitor. The first added observer registers an inner
 * receiver for connectivity-change broadcasts, and removing the last observer unregisters it. For
 * each Wi-Fi broadcast the receiver updates the single PrivacyAlbumScreen held in state, marks the
 * Observable changed and notifies observers with that object. formatSpeed is a separate static
 * helper that turns a kilobyte count into a megabyte label.
 */
package wifi.network;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;

import com.module.wifi.R;

import app.wifi.safe.PrivacyAlbumScreen;

import java.math.BigDecimal;
import java.util.Observable;
import java.util.Observer;

/**
 * Process-wide Observable that reports Wi-Fi connect and disconnect events to observers and passes
 * them the shared PrivacyAlbumScreen.
 */
public class ConnectivityMonitor extends Observable
{
  /**
   * Created lazily in getInstance while holding instanceLock, so concurrent first calls still
   * produce one monitor.
   */
  public static ConnectivityMonitor instance;
  public static final Object instanceLock = new Object();
  public Context context;
  public ConnectivityReceiver receiver = new ConnectivityReceiver();
  public PrivacyAlbumScreen state = new PrivacyAlbumScreen();

  public ConnectivityMonitor(Context paramContext)
  {
    // Keeps the application context rather than the caller's, so the long-lived singleton does not
    // hold on to an Activity, and the same context serves both register and unregister.
    this.context = paramContext.getApplicationContext();
  }

  // Accessors used by the receiver to read the state and mark it changed.
  public static PrivacyAlbumScreen getState(ConnectivityMonitor monitor)
  {
    return monitor.state;
  }

  public static void markConnected(ConnectivityMonitor monitor)
  {
    // setChanged must come before notifyObservers, which otherwise returns without calling any
    // observer.
    monitor.setChanged();
  }

  public static void markDisconnected(ConnectivityMonitor monitor)
  {
    monitor.setChanged();
  }

  public static ConnectivityMonitor getInstance(Context paramContext)
  {
    synchronized (instanceLock)
    {
      if (instance == null) {
        instance = new ConnectivityMonitor(paramContext);
      }
      return instance;
    }
  }

  // Formats the value divided by 1024 with the MB unit.
  public static String formatSpeed(Context context, int k)
  {
    double value = k;
    String kbString = " " + context.getString(R.string.common_wifi_speed_kb);
    String mbString = " " + context.getString(R.string.common_wifi_speed_mb);
    // Rounds half-up to one decimal, then prints two decimals, so the last digit is always 0. For
    // example, k = 1536 gives 1.5 and then "1.50", and k = 1000 gives 0.977, rounded to 1.0 and
    // printed as "1.00". Either result is followed by a space and the MB string.
    return String.format("%.2f", new BigDecimal(value / 1024).setScale(1, BigDecimal.ROUND_HALF_UP).doubleValue()) + mbString;
  }

  @Override
  public void addObserver(Observer paramObserver)
  {
    super.addObserver(paramObserver);
    if (super.countObservers() > 0)
    {
      // The registered flag keeps a later addObserver call from registering the same receiver a
      // second time.
      if (!this.receiver.isRegistered())
        this.receiver.register(this.context);
    }
  }

  @Override
  public synchronized void deleteObserver(Observer paramObserver)
  {
    super.deleteObserver(paramObserver);
    // Unregisters only when the last observer has left and the receiver is registered, since
    // Android throws IllegalArgumentException when unregistering a receiver that is not
    // registered.
    if ((super.countObservers() == 0) && (this.receiver.isRegistered()))
      this.receiver.unregister(this.context);
  }

  class ConnectivityReceiver extends BroadcastReceiver
  {
    /**
     * Set true only after registerReceiver runs and false after unregisterReceiver; a null context
     * leaves it unchanged.
     */
    public boolean registered = false;

    public ConnectivityReceiver()
    {
    }

    public boolean isRegistered()
    {
      return this.registered;
    }

    public void register(Context paramContext)
    {
      if (paramContext != null)
      {
        IntentFilter localIntentFilter = new IntentFilter();
        localIntentFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
        paramContext.registerReceiver(this, localIntentFilter);
        this.registered = true;
      }
    }

    public void unregister(Context paramContext)
    {
      if (paramContext != null)
      {
        paramContext.unregisterReceiver(this);
        this.registered = false;
      }
    }

    @Override
    public void onReceive(Context paramContext, Intent paramIntent)
    {
      if (paramIntent.getAction().equalsIgnoreCase("android.net.conn.CONNECTIVITY_CHANGE")) {
        ConnectivityManager localConnectivityManager = (ConnectivityManager)paramContext.getSystemService("connectivity");
        localConnectivityManager.getNetworkInfo(0);
        localConnectivityManager.getNetworkInfo(1);
        // The networkInfo extra describes the network that changed, which need not be the active
        // one. Type 1 is ConnectivityManager.TYPE_WIFI, so broadcasts about other networks are
        // ignored.
        NetworkInfo localNetworkInfo = (NetworkInfo)paramIntent.getParcelableExtra("networkInfo");
        if ((localNetworkInfo != null) && (localNetworkInfo.getType() == 1)) {
          String str = localNetworkInfo.getExtraInfo();
          // Removes every double quote, so a quoted network name is stored bare; null or empty
          // values are kept as they are.
          if (!TextUtils.isEmpty(str))
            str = str.replaceAll("\"","");
          if (NetworkInfo.State.CONNECTED == localNetworkInfo.getState())
          {
            ConnectivityMonitor.getState(ConnectivityMonitor.this).setConnect(true);
            ConnectivityMonitor.getState(ConnectivityMonitor.this).setName(str);
            ConnectivityMonitor.markConnected(ConnectivityMonitor.this);
            // Observers always receive the same PrivacyAlbumScreen object, so a reference they keep
            // changes with later events.
            ConnectivityMonitor.this.notifyObservers(ConnectivityMonitor.getState(ConnectivityMonitor.this));
          } else if (localNetworkInfo.getType() == ConnectivityManager.TYPE_WIFI &&
                  (NetworkInfo.State.DISCONNECTING == localNetworkInfo.getState() ||
                          NetworkInfo.State.DISCONNECTED == localNetworkInfo.getState())) {
            // Only DISCONNECTING and DISCONNECTED reach this branch; other states such as
            // CONNECTING change nothing and send no notification.
            ConnectivityMonitor.getState(ConnectivityMonitor.this).setConnect(false);
            ConnectivityMonitor.getState(ConnectivityMonitor.this).setName(str);
            ConnectivityMonitor.markDisconnected(ConnectivityMonitor.this);
            ConnectivityMonitor.this.notifyObservers(ConnectivityMonitor.getState(ConnectivityMonitor.this));
          }
        }
      }
    }
  }

}

/*
 * Android-backed model that reads Wi-Fi facts through WifiInfoHelper, download speed through
 * TrafficMonitor and strings from the Context. The check methods wrap the given item in a
 * one-element Flowable, mostly delayed by one second, and map it with a mapper that sets its
 * flags. Speed samples from the presenter build up in speeds and are averaged on request. The
 * stream factories wrap the emitter classes with buffering backpressure.
 */
package app.wifi.safe;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.util.Preconditions;

import com.module.wifi.R;
import com.module.wifi.util.network.CheckNetWorkService;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import wifi.network.TrafficMonitor;
import wifi.network.WifiInfoHelper;
import app.wifi.network.api.RetrofitFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;

public class WifiModelImpl implements WifiModel {

    /**
     * Samples that addSpeed appends. The presenter's observers and consumers run on the main
     * thread, so the adds and the averaging reads happen there.
     */
    public List<Double> speeds = new ArrayList<>();

    public Context context;
    public TrafficMonitor speedMeter;
    public WifiInfoHelper wifiManager;
    public Gson gson;


    public WifiModelImpl(Context context) {
        // A null context fails here, before TrafficMonitor or any string lookup uses it.
        Preconditions.checkNotNull(context);

        this.context = context;
        speedMeter = new TrafficMonitor(this.context);

        wifiManager = WifiInfoHelper.getInstance(context);

        GsonBuilder builder = new GsonBuilder();
        builder.setDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSz");
        gson = builder.create();

    }

    @Override
    public void onCreate() {

    }

    @Override
    public void onStop() {

    }

    @Override
    public void onDestroy() {

    }

    @Override
    public Flowable<String> createPlaceholderStream() {
        return Flowable.create(new PlaceholderEmitter(this), BackpressureStrategy.BUFFER);
    }


    @Override
    public Flowable<String> createNetworkCheckStream() {
        // Services are rebuilt on every call, one per probe URL, so each measureSpeed tick gets
        // its own pair.
        RetrofitFactory factory = RetrofitFactory.getInstance();
        CheckNetWorkService baiduService = factory.getRetrofit(context.getString(R.string.wifi_probe_baidu_url)).create(
                CheckNetWorkService.class);
        CheckNetWorkService googleService = factory.getRetrofit(context.getString(R.string.wifi_probe_google_url)).create(
                CheckNetWorkService.class);
        // BUFFER queues values the subscriber has not yet requested, and the emitter sends at most
        // one value.
        return Flowable.create(new NetworkCheckEmitter(this, baiduService, googleService), BackpressureStrategy.BUFFER);
    }

    @Override
    public Flowable<String> createBlankStream() {
        return Flowable.create(new BlankEmitter(this), BackpressureStrategy.BUFFER);
    }

    @Override
    public void onPause() {

    }

    @Override
    public boolean isConnected() {
        return true;
    }

    @Override
    public void onResume() {

    }

    @Override
    public String getWifiName() {
        // Falls back to a fixed name when there is no helper, so this branch never returns null.
        if (wifiManager == null) {
            return "Wifi";
        }
        return wifiManager.getCurrentSsid();
    }

    @Override
    public double getCurrentSpeed() {
        return speedMeter.getDownloadSpeed();
    }

    /**
     * Negative samples add nothing to the sum but still count in the divisor. For example, samples
     * 100, -1 and 50 give 150 / 3 = 50. An empty list returns 0 rather than dividing by zero.
     */
    @Override
    public double getAverageSpeed() {
        if (speeds.size() == 0) {
            return 0;
        }
        double sumSpeed = 0.0;
        for (int i = 0; i < speeds.size(); i++) {
            if (speeds.get(i) >= 0) {
                sumSpeed += speeds.get(i);
            }
        }
        return sumSpeed / speeds.size();
    }

    @Override
    public Flowable<Long> createTicker(long seconds) {
        // The period is read in milliseconds, so createTicker(1000) emits 0 at once and then 1, 2
        // and so on once per second. Counts the subscriber cannot take yet are dropped rather than
        // queued.
        return Flowable.interval(0L, seconds, TimeUnit.MILLISECONDS).onBackpressureDrop();
    }

    @Override
    public void addSpeed(double speed) {
        Log.e("TAG", "addSpeed:" + speed);
        speeds.add(speed);
    }


    @Override
    public void cacheWifiName() {
        getWifiCache().addWifiName(this.getWifiName());
    }

    @Override
    public WifiCache getWifiCache() {
        if (TextUtils.isEmpty("")) {
            return new WifiCache();
        }
        return gson.fromJson("", WifiCache.class);
    }

    @Override
    public CheckItem createWifiConnectedItem() {
        CheckItem checkItem = new CheckItem();
        checkItem.setTitle(context.getString(R.string.wifi_safe_wifi_connected));
        return checkItem;
    }

    @Override
    public CheckItem createSecurityItem() {
        CheckItem checkItem = new CheckItem();
        checkItem.setTitle(context.getString(R.string.wifi_safe_wifi_security));
        return checkItem;
    }


    @Override
    public CheckItem createSpeedItem() {
        CheckItem checkItem = new CheckItem();
        checkItem.setTitle(context.getString(R.string.wifi_safe_network_speed));
        return checkItem;
    }

    @Override
    public CheckItem createLevelItem() {
        CheckItem checkItem = new CheckItem();
        checkItem.setTitle(context.getString(R.string.wifi_safe_wifi_level));
        return checkItem;
    }

    @Override
    public CheckItem createNetworkConnectedItem() {
        CheckItem checkItem = new CheckItem();
        checkItem.setTitle(context.getString(R.string.wifi_safe_network_connected));
        return checkItem;
    }


    @Override
    public CheckItem createCheckItem() {
        CheckItem checkItem = new CheckItem();
        checkItem.setTitle(context.getString(R.string.wifi_safe_network_check));
        return checkItem;
    }

    /**
     * The delay moves emission to RxJava's computation scheduler, so SpeedMapper reads Wi-Fi
     * availability there after one second, not on the subscribing thread.
     */
    @Override
    public Flowable<CheckItem> checkWifiConnected(CheckItem checkItem) {

        // Overwrites any title already on the item, so items from other factories also get the
        // connected title.
        checkItem.setTitle(context.getString(R.string.wifi_safe_wifi_connected));

        return Flowable.just(checkItem).delay(1, TimeUnit.SECONDS)
                .map(new SpeedMapper(this));
    }


    @Override
    public Flowable<CheckItem> checkSignal(CheckItem checkItem) {
        return Flowable.just(checkItem)
                .delay(1, TimeUnit.SECONDS)
                .map(new SignalMapper(this));
    }

    @Override
    public Flowable<CheckItem> checkSpeed(CheckItem checkItem) {
        // There is no delay here. WifiPresenter.checkSpeed adds its own one-second delay, and
        // ConnectedMapper runs on the io thread when the stream is subscribed.
        return Flowable.just(checkItem)
                .map(new ConnectedMapper(this));
    }

    @Override
    public Flowable<CheckItem> checkSecurity(CheckItem checkItem) {
        // Uses the same one-second delay as the other checks before SecurityMapper reads the
        // security type.
        return Flowable.just(checkItem).delay(1, TimeUnit.SECONDS)
                .map(new SecurityMapper(this));
    }

    @Override
    public String getString(int text) {
        return context.getString(text);
    }

    @Override
    public String getString(int text, String message) {
        // Formats the resource string with message as its single argument, as with the
        // disconnected-sub text, which takes the Wi-Fi name.
        return context.getString(text, message);
    }
}

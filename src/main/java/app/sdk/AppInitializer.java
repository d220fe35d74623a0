/*
 * Sets up networking, stored settings, the ad SDK and install attribution at startup. init sets
 * the API base URL, prepares AppConfigManager, starts the ad SDK and AppsFlyer tracking, and
 * registers this object for attribution callbacks. The conversion callback then turns the
 * attribution status into the stored organic flag, which PromotionTask.requestReport later sends.
 */
package app.sdk;

import android.app.Application;
import android.content.Context;

import com.appsflyer.AppsFlyerConversionListener;
import com.appsflyer.AppsFlyerLib;
import com.briveto.comm.R;

import ads.AdSdkInitializer;
import ads.LogListener;

import app.logging.AdsLogger;
import app.init.Initializer;
import app.network.ApiConfig;
import app.core.base.network.keys.RequestKeys;
import app.settings.AppConfigManager;

import java.util.Map;

public class AppInitializer implements Initializer, LogListener, AppsFlyerConversionListener {
    public final String TAG = AppInitializer.class.getSimpleName();

    public Context context;

    @Override
    public void init(Context context) {

        this.context = context;
        ApiConfig.baseUrl = context.getResources().getString(R.string.base_url);

        AppConfigManager.getInstance().init(context);

        AdSdkInitializer.initialize(context, true, context.getResources().getString(R.string.mopub_init_id), () -> {
            AdsLogger.log(TAG, "ad_init_complete");
        });
        AdSdkInitializer.setLogListener(this);

        // startTracking needs an Application, which is why the application context is cast.
        AppsFlyerLib.getInstance().startTracking((Application) context.getApplicationContext(), context.getString(R.string.af_id));

        AppsFlyerLib.getInstance().registerConversionListener(context, this);

    }


    @Override
    public void onInstallConversionDataLoaded(Map<String, String> map) {
        AdsLogger.log(TAG, "af初始化");
        String result = "";
        // isFirstLaunch defaults to true and result to empty. A map missing the first-launch key
        // therefore still updates the flag, and one missing the status key marks the user organic.
        boolean isFirstLaunch = true;
        for (String key : map.keySet()) {
            AdsLogger.log(TAG, key);
            AdsLogger.log(TAG, RequestKeys.wrap(key));
            if (RequestKeys.getText(RequestKeys.STATUS_KEY).equals(key)) {
                result = map.get(key);
                continue;
            }
            if (RequestKeys.getText(RequestKeys.FIRST_LAUNCH_KEY).equals(key)) {
                isFirstLaunch = Boolean.parseBoolean(map.get(key));
            }
        }
        AdsLogger.log(TAG, result);
        AdsLogger.log(TAG, RequestKeys.wrap("Organic"));
        AdsLogger.log(TAG, RequestKeys.wrap("Non-organic"));
        AdsLogger.log(TAG, RequestKeys.wrap("Error"));
        // Only first launches change the flag. A non-organic status sets it to false, while
        // organic, an unknown status or no status at all set it to true. A null value for the
        // status key would make result.equals throw; the catch prints the trace and leaves the
        // flag alone.
        if (isFirstLaunch) {
            try {
                if (result.equals(RequestKeys.getText(RequestKeys.ORGANIC_VALUE))) {
                    AppConfigManager.getInstance().setUserOrganic(true);
                } else if (result.equals(RequestKeys.getText(RequestKeys.NON_ORGANIC_VALUE))) {
                    AppConfigManager.getInstance().setUserOrganic(false);
                } else {
                    AppConfigManager.getInstance().setUserOrganic(true);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }


        }

    }

    @Override
    public void onAppOpenAttribution(Map<String, String> map) {

    }

    @Override
    public void onAttributionFailure(String s) {

    }

    @Override
    public void onInstallConversionFailure(String s) {

    }

    @Override
    public void onLog(String log) {

    }
}

/*
 * Starts each ad SDK the module uses in a single static call. It sets DismissHelper's close action
 * and initializes Google Mobile Ads, Audience Network, MoPub, AppLovin and Mintegral, muting
 * Google and AppLovin ads. It also turns AdLog on or off. Only MoPub's completion is reported
 * back, through InitCallback. The class also holds the static LogListener that LogDispatcher
 * reads.
 */
package ads;

import android.content.Context;

import com.applovin.sdk.AppLovinSdk;
import com.facebook.ads.AudienceNetworkAds;
import com.google.android.gms.ads.MobileAds;
import com.mintegral.msdk.MIntegralSDK;
import com.mintegral.msdk.out.MIntegralSDKFactory;
import com.mopub.common.MoPub;
import com.mopub.common.SdkConfiguration;
import com.mopub.common.logging.MoPubLog;
import com.briveto.admodule.DismissHelper;
import com.briveto.admodule.R;

import java.util.Map;

public class AdSdkInitializer {
    public static LogListener logListener;

    public static void setLogListener(LogListener logListener) {
        AdSdkInitializer.logListener = logListener;
    }

    public static void initialize(
            Context context,
            boolean debug,
            String moPubUnitId,
            InitCallback initCallback) {
        // The action string is derived from the package name, so each app gets its own; for
        // example package a.b gives "a.b.ad.activity.close".
        DismissHelper.closeAction = context.getPackageName() + ".ad.activity.close";
        MobileAds.initialize(context);
        MobileAds.setAppMuted(true);
        // This guard keeps Audience Network from being initialized again if initialize runs a
        // second time.
        if (!AudienceNetworkAds.isInitialized(context)) {
            AudienceNetworkAds
                    .buildInitSettings(context)
                    .withInitListener(new FbInitListener())
                    .initialize();
        }
        SdkConfiguration sdkConfiguration = new SdkConfiguration.Builder(moPubUnitId)
                .withLogLevel(MoPubLog.LogLevel.DEBUG)
                .build();
        // MoPub gets the application context, and initCallback runs only once MoPub reports that
        // it has finished.
        MoPub.initializeSdk(
                context.getApplicationContext(),
                sdkConfiguration,
                new MoPubInitListener(initCallback)
        );
        AppLovinSdk.initializeSdk(context);
        AppLovinSdk.getInstance(context).getSettings().setMuted(true);
        // The debug flag is applied only after the SDK calls above have been made.
        AdLog.setEnabled(debug);
        MIntegralSDK sdk = MIntegralSDKFactory.getMIntegralSDK();
        Map<String, String> map = sdk.getMTGConfigurationMap(
                context.getString(R.string.mintegral_appid),
                context.getString(R.string.mintegral_appkey));
        sdk.setUserPrivateInfoType(context, "authority_all_info", 1);
        sdk.init(map, context);
    }
}

// Stand-in for the Mintegral SDK (com.mintegral.msdk, pre-MBridge): init only; nothing is loaded.
package com.mintegral.msdk;

import android.content.Context;

import java.util.Map;

public interface MIntegralSDK {
    Map<String, String> getMTGConfigurationMap(String appId, String appKey);

    void setUserPrivateInfoType(Context context, String key, int status);

    void init(Map<String, String> config, Context context);
}

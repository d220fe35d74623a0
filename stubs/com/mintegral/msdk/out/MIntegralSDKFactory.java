// Stand-in for the Mintegral SDK (com.mintegral.msdk, pre-MBridge): init only; nothing is loaded.
package com.mintegral.msdk.out;

import android.content.Context;

import com.mintegral.msdk.MIntegralSDK;

import java.util.HashMap;
import java.util.Map;

public final class MIntegralSDKFactory {
    private static final MIntegralSDK SDK = new LocalSdk();

    private MIntegralSDKFactory() {}

    public static MIntegralSDK getMIntegralSDK() { return SDK; }

    /** Keeps the settings it is given; init completes without doing anything. */
    private static final class LocalSdk implements MIntegralSDK {
        private final Map<String, Integer> privateInfo = new HashMap<>();
        private Map<String, String> config;

        @Override
        public Map<String, String> getMTGConfigurationMap(String appId, String appKey) {
            Map<String, String> map = new HashMap<>();
            map.put("appId", appId);
            map.put("appKey", appKey);
            return map;
        }

        @Override
        public void setUserPrivateInfoType(Context context, String key, int status) { privateInfo.put(key, status); }

        @Override
        public void init(Map<String, String> config, Context context) { this.config = config; }
    }
}

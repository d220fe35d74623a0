/*
 * Builds the query parameters for the hot word request. Each fluent setter stores a value under a
 * fixed server key in a HashMap and returns this, so calls can be chained. Setting the same key
 * twice keeps the last value.
 */
package hotword.net;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class HotWordParams implements Serializable {

    public Map<String, Object> map = new HashMap<>();

    public HotWordParams() {
    }

    public HotWordParams setLan(String lan) {
        map.put("lan", lan);
        return this;
    }

    public HotWordParams setAppId(String appId) {
        map.put("appId", appId);
        return this;
    }

    public HotWordParams setAppVersionCode(String appVersionCode) {
        map.put("app_version_code", appVersionCode);
        return this;
    }

    public HotWordParams setOsv(String osv) {
        map.put("osv", osv);
        return this;
    }

    public HotWordParams setTimestamp(String timestamp) {
        map.put("timestamp", timestamp);
        return this;
    }

    public HotWordParams setAid(String aid) {
        map.put("aid", aid);
        return this;
    }

    public HotWordParams setLocal(String local) {
        map.put("local", local);
        return this;
    }

    public HotWordParams setDeviceId(String deviceId) {
        map.put("device_id", deviceId);
        return this;
    }

    /**
     * Returns the backing map itself, not a copy, so later setter calls also change what the
     * caller holds.
     */
    public Map<String, Object> toMap() {
        return map;
    }
}

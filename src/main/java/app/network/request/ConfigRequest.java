/*
 * Gson-serialized request body carrying app name, version code and config key under snake_case
 * JSON keys. Each setter returns this, so a request can be built in one chained expression.
 */
package app.network.request;

import com.google.gson.annotations.SerializedName;

public class ConfigRequest {
    @SerializedName("app_name")
    public String appName;
    @SerializedName("app_version_code")
    public int appVersionCode;
    @SerializedName("config_key")
    public String configKey;

    public ConfigRequest setAppVersionCode(int code) {
        appVersionCode = code;
        return this;
    }

    public ConfigRequest setConfigKey(String key) {
        configKey = key;
        return this;
    }

    public ConfigRequest setAppName(String pkg) {
        appName = pkg;
        return this;
    }
}

package app.network.request;

import e.h.c.a.c_2;

/**
 * Request body for the config fetch. Each setter returns this so calls can be chained.
 */
public class ConfigRequest {
    @c_2("app_name")
    public String appName;
    @c_2("app_version_code")
    public int appVersionCode;
    @c_2("config_key")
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

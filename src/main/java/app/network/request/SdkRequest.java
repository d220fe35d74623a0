package app.network.request;

import e.h.c.a.c_2;

/**
 * Request body for the SDK fetch. Each setter returns this so calls can be chained.
 */
public class SdkRequest {
    @c_2("app_name")
    public String appName;
    @c_2("app_version_code")
    public int appVersionCode;
    @c_2("api_version")
    public int apiVersion;

    public SdkRequest setAppName(String pkg) {
        appName = pkg;
        return this;
    }

    public SdkRequest setAppVersionCode(int code) {
        appVersionCode = code;
        return this;
    }

    public SdkRequest setApiVersion(int version) {
        apiVersion = version;
        return this;
    }
}

package app.network.request;

import e.h.c.a.c_2;

/**
 * organic is sent as an int, not a boolean. Each setter returns this so calls can be chained.
 */
public class OrganicRequest {
    @c_2("app_name")
    public String appName;
    @c_2("app_version_code")
    public int appVersionCode;
    @c_2("organic")
    public int organic;

    public OrganicRequest setAppName(String pkg) {
        appName = pkg;
        return this;
    }

    public OrganicRequest setAppVersionCode(int code) {
        appVersionCode = code;
        return this;
    }

    public OrganicRequest setOrganic(int value) {
        organic = value;
        return this;
    }
}

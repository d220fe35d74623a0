/*
 * Gson-serialized request body carrying app name, version code and an integer organic value under
 * snake_case JSON keys. Each setter returns this, so calls chain into one expression.
 */
package app.network.request;

import com.google.gson.annotations.SerializedName;

public class OrganicRequest {
    @SerializedName("app_name")
    public String appName;
    @SerializedName("app_version_code")
    public int appVersionCode;
    @SerializedName("organic")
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

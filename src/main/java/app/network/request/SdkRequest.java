/*
 * Gson-serialized request body carrying app name, app version code and API version under
 * snake_case JSON keys. Each setter returns this, so calls chain into one expression.
 */
package app.network.request;

import com.google.gson.annotations.SerializedName;

public class SdkRequest {
    @SerializedName("app_name")
    public String appName;
    @SerializedName("app_version_code")
    public int appVersionCode;
    @SerializedName("api_version")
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

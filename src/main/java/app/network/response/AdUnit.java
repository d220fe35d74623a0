/*
 * Serializable ad-unit record that Gson fills from an ad response. admobId, adId, FbId, type and
 * Tiktok take the JSON keys named in their annotations. The unannotated fields match JSON keys
 * spelled exactly like the field names.
 */
package app.network.response;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class AdUnit implements Serializable {
    @SerializedName("admob_id")
    public String admobId;
    @SerializedName("ad_id")
    public String adId;
    @SerializedName("FB")
    public String FbId;
    @SerializedName("type")
    public String type;
    @SerializedName("Tiktok")
    public String Tiktok;
    public int percentage, fbp, admobp;
    public String mopub;

    public String getAdId() {
        return adId;
    }

    public String getAdmobId() {
        return admobId;
    }

    public String getFbId() {
        return FbId;
    }

    public String getTiktok() {
        return Tiktok;
    }
}

package app.network.response;

import java.io.Serializable;

import e.h.c.a.c_2;

/**
 * Only the four id fields have getters. percentage, fbp, admobp and mopub are read as public
 * fields.
 */
public class AdUnit implements Serializable {
    @c_2("admob_id")
    public String admobId;
    @c_2("ad_id")
    public String adId;
    @c_2("FB")
    public String FbId;
    @c_2("type")
    public String type;
    @c_2("Tiktok")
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

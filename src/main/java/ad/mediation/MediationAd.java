/*
 * Describes one waterfall step: the ad type to create, the platform id, and isBanner, which tells
 * WaterfallAd to give a native ad a banner layout. A null type means no mapping was found, and the
 * callers drop such steps.
 */
package ad.mediation;

import java.io.Serializable;

import ads.AdType;

public class MediationAd implements Serializable {
    public AdType type;//广告类型
    public boolean isBanner = false;//原生广告是否为bannerAd
    public String adId;//广告id


    public MediationAd(AdType type, String adId) {
        this.type = type;
        this.adId = adId;
    }

    public void setBanner(boolean banner) {
        isBanner = banner;
    }

    public AdType getType() {
        return type;
    }

    public boolean isBanner() {
        return isBanner;
    }

    public void setType(AdType type) {
        this.type = type;
    }

    public String getAdId() {
        return adId;
    }

    public void setAdId(String adId) {
        this.adId = adId;
    }

    public MediationAd() {
    }
}

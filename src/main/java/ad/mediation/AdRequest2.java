/*
 * Holds one stored ad choice, a source id and a numeric code for its source, written and read as
 * JSON by AdConfigUtils.
 */
package ad.mediation;

import java.io.Serializable;

public class AdRequest2 implements Serializable {
    public String adId;//广告id
    public int adEnum;//广告配置

    public void setAdId(String adId) {
        this.adId = adId;
    }

    public String getAdId() {
        return adId;
    }

    public int getAdEnum() {
        return adEnum;
    }

    public void setAdEnum(int adEnum) {
        this.adEnum = adEnum;
    }
}

/*
 * Gson fills each field from the JSON key named in its annotation, and a key missing from the JSON
 * leaves its field null. The getters only return the fields. Being Serializable, an instance can
 * be written whole through Java serialization.
 */
package launcer.cross.promotion.data.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One promoted app of the cross-promotion list. A type of "app" is installed from the market,
 * any other type is a web page; both open clickUrl.
 */
public class CrossApp implements Serializable {

    @SerializedName("app_id")
    public String appId;
    @SerializedName("type")
    public String type;
    @SerializedName("click_url")
    public String clickUrl;
    @SerializedName("title")
    public String title;
    @SerializedName("description")
    public String description;
    @SerializedName("icon_url")
    public String iconUrl;
    @SerializedName("cover_image_url")
    public String coverImageUrl;

    public String getAppId() {
        return appId;
    }

    public String getType() {
        return type;
    }

    public String getClickUrl() {
        return clickUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getCoverImageUrl() {
        return coverImageUrl;
    }
}

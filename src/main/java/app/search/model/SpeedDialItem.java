/*
 * Describes one speed dial tile read by Gson: a name, a click URL, an icon URL, a numeric icon id
 * and a checked flag, taken from name, click_url, icon_url, icon_id and isCheck. The setters for
 * name, click URL, icon id and checked return this so they can be chained. iconUrl has only a
 * getter.
 */
package app.search.model;

import com.google.gson.annotations.SerializedName;

public class SpeedDialItem {
    @SerializedName("name")
    public String name;
    @SerializedName("click_url")
    public String clickUrl;
    @SerializedName("icon_url")
    public String iconUrl;
    /**
     * Stays 0 when icon_id is missing from the JSON.
     */
    @SerializedName("icon_id")
    public int iconId;
    /**
     * The Java name is checked, but the JSON key is isCheck.
     */
    @SerializedName("isCheck")
    public boolean checked;

    public SpeedDialItem setIconId(int iconId) {
        this.iconId = iconId;
        return this;
    }

    public int getIconId() {
        return iconId;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getName() {
        return name;
    }

    public boolean isChecked() {
        return checked;
    }

    public String getClickUrl() {
        return clickUrl;
    }

    public SpeedDialItem setName(String name) {
        this.name = name;
        return this;
    }

    public SpeedDialItem setClickUrl(String clickUrl) {
        this.clickUrl = clickUrl;
        return this;
    }

    public SpeedDialItem setChecked(boolean checked) {
        this.checked = checked;
        return this;
    }
}

/*
 * Wraps the speeddial JSON array as a list of SpeedDialItem. The list starts empty, and
 * setSpeedDials keeps the caller's list as it is.
 */
package app.search.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class SpeedDialConfig {
    @SerializedName("speeddial")
    public List<SpeedDialItem> speedDials;

    public SpeedDialConfig() {
        speedDials = new ArrayList<>();
    }

    public List<SpeedDialItem> getSpeedDials() {
        return speedDials;
    }

    public void setSpeedDials(List<SpeedDialItem> speedDials) {
        this.speedDials = speedDials;
    }
}

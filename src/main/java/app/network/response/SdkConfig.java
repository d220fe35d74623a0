/*
 * Gson fills the two integer fields from the JSON keys; the getters read them back, and toString
 * prints them under those same key names for logging.
 */
package app.network.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The report answer: two flags that, when set, stop the background prompts.
 */
public class SdkConfig implements Serializable {

    /**
     * SerializedName ties each field to its JSON key, so the Java field can be renamed without
     * changing what the server sends.
     */
    @SerializedName("primary_flag")
    public int primaryFlag;
    @SerializedName("secondary_flag")
    public int secondaryFlag;

    public int getPrimaryFlag() {
        return primaryFlag;
    }

    public int getSecondaryFlag() {
        return secondaryFlag;
    }

    @Override
    public String toString() {
        return "SdkConfig{" +
                "primary_flag=" + primaryFlag +
                ", secondary_flag=" + secondaryFlag +
                '}';
    }
}

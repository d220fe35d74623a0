/*
 * Holds the attribution constants and two helpers that return their argument unchanged.
 */
package app.core.base.network.keys;

/**
 * Keys and values of the attribution data, and the wrapping of request bodies. The server reads
 * the bodies as plain JSON, so wrap leaves them as they are.
 */
public class RequestKeys {

    public static final String STATUS_KEY = "af_status";
    public static final String FIRST_LAUNCH_KEY = "is_first_launch";
    public static final String ORGANIC_VALUE = "Organic";
    public static final String NON_ORGANIC_VALUE = "Non-organic";

    /**
     * Callers get back exactly what they pass in, null included.
     */
    public static String wrap(String body) {
        return body;
    }

    /**
     * The text for a key is the key itself.
     */
    public static String getText(String key) {
        return key;
    }
}

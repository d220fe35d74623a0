/*
 * Event tag strings shared as mutable statics: one tag key and two event names.
 */
package app.sdk;

public class EventTags {
    public static String TAG_KEY = "TAG";
    public static String OPERATION_COMPLETED_EVENT = "EVENT_TAG_OPERATION_COMPLETED";
    public static String REFRESH_AD_EVENT = "EVENT_REFRESH_AD";
}

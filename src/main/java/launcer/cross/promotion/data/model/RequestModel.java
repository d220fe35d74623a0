/*
 * Plain holder of three request values; the setters only assign, so a field never set keeps Java's
 * default of 0 or null.
 */
package launcer.cross.promotion.data.model;

/**
 * The cross-promotion request: whether the user is organic (1) or not (0), the app's name and
 * version code.
 */
public class RequestModel {

    public int organic;
    public String app_name;
    public int app_version_code;

    public void setOrganic(int organic) {
        this.organic = organic;
    }

    public void setApp_name(String app_name) {
        this.app_name = app_name;
    }

    public void setApp_version_code(int app_version_code) {
        this.app_version_code = app_version_code;
    }
}

/*
 * Serializable Gson wrapper for the ad-unit call, holding a status code and the list of AdUnit
 * entries.
 */
package app.network.response;

import java.io.Serializable;
import java.util.List;

public class AdUnitResponse implements Serializable {
    public int code;
    public List<AdUnit> datas;

    public List<AdUnit> getDatas() {
        return datas;
    }
}

/*
 * Serializable Gson wrapper that pairs a status code with a single SdkConfig read from the key
 * datas.
 */
package app.network.response;

import java.io.Serializable;

public class SdkConfigResponse implements Serializable {
    public int code;
    public SdkConfig datas;

    public int getCode() {
        return code;
    }

    public SdkConfig getDatas() {
        return datas;
    }
}

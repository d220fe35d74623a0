/*
 * Serializable Gson wrapper that pairs a status code with an AdConfigModel read from the key data.
 */
package app.network.response;

import java.io.Serializable;

import app.config2.AdConfigModel;

public class ServiceConfigResponse implements Serializable {
    public int code;
    public AdConfigModel data;

    public AdConfigModel getData() {
        return data;
    }
}

/*
 * Serializable Gson wrapper that pairs a status code with one UpdateModel under the key data.
 */
package app.network.response;

import java.io.Serializable;

public class UpdateConfigResponse implements Serializable {
    public int code;
    public UpdateModel data;

    public UpdateModel getData() {
        return data;
    }
}

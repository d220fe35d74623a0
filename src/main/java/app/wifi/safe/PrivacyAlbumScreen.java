/*
 * Serializable holder of a connection flag and a name in public fields. Only the flag has a
 * getter.
 */
package app.wifi.safe;

import java.io.Serializable;

public class PrivacyAlbumScreen implements Serializable {


    public boolean isConnect;
    public String name;

    public boolean isConnect() {
        return isConnect;
    }

    public void setConnect(boolean connect) {
        isConnect = connect;
    }


    public void setName(String name) {
        this.name = name;
    }
}

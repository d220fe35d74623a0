/*
 * Single-field holder of the parsed app list, with a getter and a setter.
 */
package launcer.cross.promotion.data.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The cross-promotion server's answer: {"apps":[...]}. getApps never returns null.
 */
public class CrossResponseModel implements Serializable {

    public List<CrossApp> apps = new ArrayList<>();

    public List<CrossApp> getApps() {
        // A JSON null or setApps(null) leaves the field null; the first getApps call then stores a
        // fresh empty list in its place.
        if (apps == null) {
            apps = new ArrayList<>();
        }
        return apps;
    }

    public void setApps(List<CrossApp> apps) {
        this.apps = apps;
    }
}

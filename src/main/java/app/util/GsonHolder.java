/*
 * Holds one Gson instance, built in the static initializer and shared through both the static
 * field and the INSTANCE accessor.
 */
package app.util;

import com.google.gson.Gson;

public final class GsonHolder {

    /**
     * instance
     */

    public static final GsonHolder INSTANCE = new GsonHolder();

    /**
     * gson
     */

    public static final Gson gson;

    static {
        gson = new Gson();
    }

    /**
     * get gson
     *
     */

    public final Gson getGson(){
        return gson;
    }

}

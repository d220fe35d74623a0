package app.util;

import e.h.c.q_2;

public final class GsonHolder {

    /**
     * instance
     */

    public static final GsonHolder INSTANCE = new GsonHolder();

    /**
     * gson
     */

    public static final q_2 gson;

    static {
        // Built once at class load and shared by every caller.
        gson = new q_2();
    }

    /**
     * get gson
     *
     */

    public final q_2 getGson(){
        return gson;
    }

}

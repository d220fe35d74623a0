/*
 * Startup hook; ModuleRegistry creates implementations reflectively and calls init.
 */
package app.init;

import android.content.Context;

/**
 * init interface
 */
public interface Initializer {

    void init(Context context);

}

/*
 * Implements Logger on top of android.util.Log. Each method returns the value from Log.d or Log.i,
 * which is the number of bytes written.
 */
package ui.logging;

import android.util.Log;

public class AndroidLogger implements Logger {
    
    @Override
    public int debug(String tag, String text) {
        return Log.d(tag, text);
    }

    @Override
    public int info(String tag, String text) {
        return Log.i(tag, text);
    }

}

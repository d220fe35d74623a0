/*
 * jumpTo and open are plain aliases of jump, which starts the given activity class with an
 * explicit intent that carries no extras.
 */
package app.util2;

import android.content.Context;
import android.content.Intent;

/**
 * Opens a screen of the app.
 */
public class PageJumper {

    public static void jump(Context context, Class<?> cls) {
        context.startActivity(new Intent(context, cls));
    }

    public static void jumpTo(Context context, Class<?> cls) {
        jump(context, cls);
    }

    public static void open(Context context, Class<?> cls) {
        jump(context, cls);
    }
}

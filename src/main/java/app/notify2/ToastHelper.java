/*
 * Keeps one lazily created Toast on the application context and reuses it, so each showText
 * replaces the text of that same Toast before showing it.
 */
package app.notify2;

import android.widget.Toast;

import app.core.AppHolder;

public class ToastHelper {

    public static Toast INSTANCE;

    public static Toast getToast() {
        if (null == INSTANCE) {
            INSTANCE = Toast.makeText(AppHolder.INSTANCE.getContext(), "", Toast.LENGTH_SHORT);
        }
        return INSTANCE;
    }

    public static void showText(String msg) {
        getToast().setText(msg);
        getToast().show();
    }


}

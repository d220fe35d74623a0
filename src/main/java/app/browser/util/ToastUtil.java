package app.browser.util;

import app.core.AppHolder;

public class ToastUtil {

    public static void showToast(String message) {
        // Uses the application context, so it works without an activity.
        ToastHelper.show(AppHolder.INSTANCE.getApplication(), message);
    }

}

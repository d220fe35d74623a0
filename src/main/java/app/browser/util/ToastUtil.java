/*
 * Shows a toast with the application context, so callers need no context.
 */
package app.browser.util;

import app.core.AppHolder;
import app.util.ToastUtils;

public class ToastUtil {

    public static void showToast(String message) {
        ToastUtils.INSTANCE.showToast(AppHolder.INSTANCE.getApplication(), message);
    }

}

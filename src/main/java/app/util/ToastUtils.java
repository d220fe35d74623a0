/*
 * Shows long toasts through one static Toast that is created on first use with the application
 * context and reused afterwards.
 */
package app.util;

import android.content.Context;
import android.widget.Toast;

import kotlin.jvm.internal.Intrinsics;

/**
 *
 * toast工具类
 */
public final class ToastUtils {

    public final static ToastUtils INSTANCE = new ToastUtils();

    public static Toast toast;

    public final void showToast(Context context, String content){
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(content, "content");
        try {
            if(toast == null) {
                // The application context keeps the cached toast from holding a reference to a
                // short-lived activity.
                toast = Toast.makeText(context.getApplicationContext(), content, Toast.LENGTH_LONG);
            }
            else {
                if (toast == null) {
                    Intrinsics.throwNpe();
                }
                // Later calls reuse the same toast and only replace its text before showing it
                // again.
                toast.setText(content);
            }

            if (toast == null) {
                Intrinsics.throwNpe();
            }
            toast.show();

        } catch (Exception e) {
            // Any exception is printed and the toast is skipped rather than reaching the caller.
            e.printStackTrace();
        }
    }

}

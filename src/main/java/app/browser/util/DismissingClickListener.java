/*
 * Click listener that runs an optional wrapped listener and then dismisses an optional popup. Null
 * members are skipped.
 */
package app.browser.util;

import android.view.View;
import android.widget.PopupWindow;

import androidx.annotation.Nullable;

public final class DismissingClickListener implements View.OnClickListener {
    public final View.OnClickListener listener;
    public final PopupWindow popupWindow;

    public DismissingClickListener(@Nullable View.OnClickListener listener, @Nullable PopupWindow popupWindow) {
        this.listener = listener;
        this.popupWindow = popupWindow;
    }

    @Override
    public void onClick(View v) {
        if (listener != null) {
            // The wrapped listener runs before dismissal, so it can still read the popup's state.
            listener.onClick(v);
        }
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }
}

package app.browser.util;

import android.view.View;
import android.widget.PopupWindow;

import androidx.annotation.Nullable;

/**
 * Runs the wrapped click first, then closes the popup. Either may be null and is then skipped.
 */
public final class PopupDismissClickListener implements View.OnClickListener {
    public final View.OnClickListener listener;
    public final PopupWindow popupWindow;

    public PopupDismissClickListener(@Nullable View.OnClickListener listener, @Nullable PopupWindow popupWindow) {
        this.listener = listener;
        this.popupWindow = popupWindow;
    }

    @Override
    public void onClick(View v) {
        if (listener != null) {
            // Dismissal comes after, so the listener still sees the popup open.
            listener.onClick(v);
        }
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }
}

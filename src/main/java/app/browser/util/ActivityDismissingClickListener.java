/*
 * Click listener that runs an optional wrapped listener, then asks ShortcutHelper to create a
 * search shortcut for the activity, then closes an optional popup. The wrapped listener sees the
 * click while the popup is still showing.
 */
package app.browser.util;

import android.view.View;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

public final class ActivityDismissingClickListener implements View.OnClickListener {

    public final View.OnClickListener listener;
    public final AppCompatActivity activity;
    public final PopupWindow popupWindow;

    public ActivityDismissingClickListener(@Nullable View.OnClickListener listener, @NonNull AppCompatActivity activity, @Nullable PopupWindow popupWindow) {
        this.listener = listener;
        this.activity = activity;
        this.popupWindow = popupWindow;
    }

    @Override
    public void onClick(View v) {
        if (listener != null) {
            listener.onClick(v);
        }
        // Runs on every click, whether or not a wrapped listener or popup was given.
        ShortcutHelper.createSearchShortcut(activity);
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }

}

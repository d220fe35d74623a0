/*
 * Builds and shows a two-button confirmation dialog with a title and a description, sized to 80%
 * of the screen width. Callers must call create before show. create builds the Dialog, fills in
 * the text and wires the confirm and cancel listeners, which reach the Dialog back through
 * getDialog. show then displays it and resizes its window.
 */
package app.dialog2;

import android.app.Dialog;
import android.content.Context;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.briveto.photomodule.R;

public class ConfirmDialog {

    public Dialog dialog;
    public Context context;

    public ConfirmDialog(Context context) {
        this.context = context;
    }

    /**
     * Does nothing if create has not run yet, because dialog is still null.
     */
    public void show() {
        if (dialog != null) {
            dialog.show();
            // Resizing happens after showing, so the size is applied to the displayed window.
            setWindowSize();
        }
    }

    public ConfirmDialog create(String title, String desc,
                               OnConfirmListener listener) {
        dialog = new Dialog(context, R.style.common_custom_dialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View layout = LayoutInflater.from(context).inflate(
                R.layout.layout_dialog, null);

        TextView titleTV = (TextView) layout.findViewById(R.id.title);
        titleTV.setText(title);

        TextView descTV = (TextView) layout.findViewById(R.id.desc);
        descTV.setText(desc);

        layout.findViewById(R.id.ok_tv).setOnClickListener(
                new ConfirmClickListener(this, listener));

        layout.findViewById(R.id.cancel_tv).setOnClickListener(
                new CancelClickListener(this));

        // The back key and touches outside the dialog both cancel it, just as the cancel button
        // does.
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setContentView(layout);
        return this;
    }

    public final void setWindowSize() {
        Window dialogWindow = dialog.getWindow();
        WindowManager manager = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        Display display = manager.getDefaultDisplay();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        // The width is 80% of the display width, truncated: a 1080-pixel display gives 864 pixels.
        // The height follows the content.
        lp.width = (int) (display.getWidth() * 0.8);
        dialogWindow.setAttributes(lp);
    }

    public interface OnConfirmListener {
        void onConfirm();
    }

    /**
     * The click listeners use this static accessor to reach the wrapped Dialog. It is null before
     * create.
     */
    public static Dialog getDialog(ConfirmDialog dialog) {
        return dialog.dialog;
    }
}

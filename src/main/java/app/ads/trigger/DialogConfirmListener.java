/*
 * Click handler for the dialog's confirm button. It forwards the click to the listener's onConfirm
 * when one was given and does not dismiss the dialog itself.
 */
package app.ads.trigger;

import android.view.View;

public class DialogConfirmListener implements View.OnClickListener {

    public final ConfirmDialog dialog;
    public final ConfirmDialog.OnDialogActionListener listener;

    public DialogConfirmListener(ConfirmDialog dialog, ConfirmDialog.OnDialogActionListener listener) {
        this.dialog = dialog;
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        if (listener != null) {
            listener.onConfirm();
        }
    }
}

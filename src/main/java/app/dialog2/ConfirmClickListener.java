/*
 * Handles a click on the confirm button: it runs the caller's confirm callback, if one was given,
 * and then cancels the wrapped dialog.
 */
package app.dialog2;

import android.view.View;

public class ConfirmClickListener implements View.OnClickListener {
    public final ConfirmDialog dialog;
    public final ConfirmDialog.OnConfirmListener listener;

    public ConfirmClickListener(ConfirmDialog confirmDialog,
                                 ConfirmDialog.OnConfirmListener listener) {
        dialog = confirmDialog;
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        // A null listener is allowed, and the dialog still closes.
        if (listener != null) {
            listener.onConfirm();
        }
        ConfirmDialog.getDialog(dialog).cancel();
    }
}

/*
 * Cancels the wrapped Android dialog of the given ConfirmDialog when the bound view is clicked.
 */
package app.dialog2;

import android.view.View;

public class CancelClickListener implements View.OnClickListener {
    public final ConfirmDialog dialog;

    public CancelClickListener(ConfirmDialog confirmDialog) {
        dialog = confirmDialog;
    }

    @Override
    public void onClick(View v) {
        ConfirmDialog.getDialog(dialog).cancel();
    }
}

/*
 * Click handler that cancels the dialog given to its constructor, whichever view it is attached
 * to.
 */
package app.capture;

import android.app.Dialog;
import android.view.View;

public final class DialogDismissListener implements View.OnClickListener {
    public final Dialog dialog;


    @Override
    public final void onClick(View view) {
        dialog.cancel();
    }

    public DialogDismissListener(Dialog dialog) {
        this.dialog = dialog;
    }
}

/*
 * On dismiss, calls DialogState.releaseNativeAd and sets DialogState.exitLoaded to false; the
 * owner reference is stored but not read here.
 */
package e.n.e.k.dialog;

import android.content.DialogInterface;

import app.sdk.DialogState;

public class DialogDismissListener implements DialogInterface.OnDismissListener {
    public final ExitAdDialogOptions owner;

    public DialogDismissListener(ExitAdDialogOptions owner) {
        this.owner = owner;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        DialogState.releaseNativeAd();
        DialogState.exitLoaded = false;
    }
}

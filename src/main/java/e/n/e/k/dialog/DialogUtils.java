/*
 * Helpers for dialogs: showing a rating dialog, checking whether a context can still host a
 * dialog, and resetting stored function flags. The rating dialog wires its submit button to
 * RatingSubmitListener with the rating bar, activity and dialog, and its close button to
 * DismissClickListener.
 */
package e.n.e.k.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.StringRes;

import com.briveto.comm.R;

import app.util.SharedStore;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public class DialogUtils {

    /**
     * strId is the string resource shown as the dialog's text; nothing is shown if the activity is
     * null or finishing.
     */
    public static void showRateDialog(Activity act, @StringRes int strId) {
        if (!isContextAlive(act)) {
            return;
        }
        // The dialog can be cancelled with the back key and by touching outside it.
        final Dialog dialog = new Dialog(act, R.style.TransparentDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        View bodyView = View.inflate(act, R.layout.dialog_rate_new1, null);
        TextView textView = (TextView) bodyView.findViewById(R.id.rate_dialog_content);
        MaterialRatingBar ratingBar = (MaterialRatingBar) bodyView.findViewById(R.id.ratingbar_app);
        textView.setText(strId);
        bodyView.findViewById(R.id.rate_dialog_yes).setOnClickListener(new RatingSubmitListener(ratingBar, act, dialog));
        bodyView.findViewById(R.id.dialog_finish).setOnClickListener(new DismissClickListener(dialog));
        dialog.setContentView(bodyView);
        // Liveness is checked again just before show, after the view has been inflated and wired.
        if (isContextAlive(act)) {
            dialog.show();
        }
    }
    public static boolean rateShown;
    /**
     * Only an Activity can be judged dead, through isFinishing; any other non-null context counts
     * as alive, and null counts as dead.
     */
    public static boolean isContextAlive(Context context) {

        if (context == null) {
            return false;
        }
        if (context instanceof Activity) {
            return !((Activity) context).isFinishing();
        } else {
            return true;
        }
    }

    /**
     * Writes "0" under each of the eight function keys. Each call goes through
     * SharedStore.getInstance.
     */
    public static void resetFunctionStates(Context context) {
        SharedStore.getInstance(context).putString2("function_boost", "0");
        SharedStore.getInstance(context).putString2("function_viruses", "0");
        SharedStore.getInstance(context).putString2("function_cpu", "0");
        SharedStore.getInstance(context).putString2("function_clean", "0");
        SharedStore.getInstance(context).putString2("function_battery", "0");
        SharedStore.getInstance(context).putString2("function_notif", "0");
        SharedStore.getInstance(context).putString2("function_wifi", "0");
        SharedStore.getInstance(context).putString2("function_picture", "0");
    }
}

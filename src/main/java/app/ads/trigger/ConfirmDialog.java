/*
 * Builds and shows a modal confirmation dialog with a title, body text and action label, and
 * reports clicks on its close and confirm views to an OnDialogActionListener. setContent must run
 * before show, because it is what creates the Dialog; until then show and dismiss do nothing.
 * After showing, adjustWidth sizes the window to 80% of the display width with a wrap-content
 * height.
 */
package app.ads.trigger;

import android.app.Dialog;
import android.content.Context;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.free.security.cleaner.antivirus.R;

public class ConfirmDialog {

    public Context context;
    public Dialog dialog;

    public ConfirmDialog(Context context) {
        this.context = context;
    }

    /**
     * Creates a new Dialog on each call, replacing any earlier one. Back presses and outside
     * touches cannot cancel it, and the click listeners only forward to listener, so closing it is
     * left to the listener's handlers.
     */
    public ConfirmDialog setContent(String title, String content, String action, final OnDialogActionListener listener) {
        dialog = new Dialog(context, R.style.DialogStyle);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View resView = LayoutInflater.from(context).inflate(R.layout.ads_dialog_confirm, null);
        TextView tvTitle = resView.findViewById(R.id.title);
        TextView tvContent = resView.findViewById(R.id.content);
        TextView tvConfirm = resView.findViewById(R.id.confirm);
        tvTitle.setText(title);
        tvContent.setText(content);
        tvConfirm.setText(action);

        resView.findViewById(R.id.close).setOnClickListener(new DialogCloseListener(this, listener));
        resView.findViewById(R.id.confirm_button).setOnClickListener(new DialogConfirmListener(this, listener));
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(resView);
        return this;
    }

    /**
     * For example, a display 1080 pixels wide gives (int)(1080 * 0.8) = 864 pixels.
     */
    public final void adjustWidth() {
        Window dialogWindow = dialog.getWindow();
        Display d = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        WindowManager.LayoutParams params = dialogWindow.getAttributes();
        params.width = (int) (d.getWidth() * 0.8);
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(params);
    }

    public void show() {
        if (dialog != null) {
            dialog.show();
            adjustWidth();
        }

    }

    public void dismiss() {
        if (dialog != null && dialog.isShowing()) dialog.dismiss();

    }

    /**
     * 设置点击事件回调函数
     */
    public interface OnDialogActionListener {
        /**
         * Called through DialogConfirmListener when confirm_button is clicked.
         */
        void onConfirm();

        /**
         * Called through DialogCloseListener when the close view is clicked.
         */
        void onClose();
    }
}

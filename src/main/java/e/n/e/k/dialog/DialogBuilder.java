/*
 * Builds and shows a Dialog from a DialogOptions: the chained setters pass texts, icon, type and
 * listeners straight to the options, while the cancel flags stay on the builder. show creates the
 * dialog only on its first successful call, by inflating the options' layout, applying the flags
 * and handing the view to bindView; later calls reuse that dialog, so options and flags changed
 * afterwards are not applied.
 */
package e.n.e.k.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.briveto.comm.R;


public class DialogBuilder  {

    /**
     * Kept from the constructor but not passed to the options; setType writes the options' type
     * instead and leaves this field unchanged.
     */
    public int type;

    public DialogOptions options;

    public Dialog dialog;
    public Context context;
    public boolean cancelable = true;
    public boolean canceledOnTouchOutside = true;
    /**
     * When true, show calls fitWidthToScreen after it has tried to show the dialog.
     */
    public boolean autoResize=false;

    public DialogBuilder(DialogOptions options, int type) {
        this.options = options;
        this.type = type;
    }

    /**
     * The context is set on the options before bindView so the binding code can use it; the cancel
     * flags are applied here, so they must be set before this runs.
     */
    public final Dialog createDialog(Context context) {
        this.context = context;
        dialog = new Dialog(context, R.style.common_custom_dialog1);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = LayoutInflater.from(context).inflate(options.getLayoutId(), null);
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
        dialog.setContentView(view);
        options.setContext(context);
        options.bindView(view, dialog);
        return dialog;
    }

    public DialogBuilder show(Context context) {
        // A null context or a finishing Activity makes show do nothing and return the builder.
        if (DialogUtils.isContextAlive(context)) {

            if (dialog == null) {
                createDialog(context);
            }
            // While the dialog is visible, a repeated show call neither shows it again nor resizes
            // it.
            if (dialog != null && !dialog.isShowing()) {

                try {
                    dialog.show();
                } catch (Exception e) {
                }
                if (autoResize) {
                    fitWidthToScreen();
                }

            }
        }
        return this;
    }
    public DialogBuilder setPositiveText(String positiveText ) {
        options.setPositiveText(positiveText);
        return this;
    }
    public DialogBuilder setTitle(String title ) {
        options.setTitle(title);
        return this;
    }
    public DialogBuilder setContent(String content ) {
        options.setContent(content);
        return this;
    }

    public DialogBuilder setIconRes(int iconRes) {
        options.setIconRes(iconRes);
        return this;
    }



    // Wraps the height and sets the width to about 77% of the screen width.
    public final void fitWidthToScreen() {
        Window window = dialog.getWindow();
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display d = wm.getDefaultDisplay();
        WindowManager.LayoutParams attr = window.getAttributes();
        attr.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // For a 1080-pixel-wide display the width becomes (int)(1080 * 0.7666) = 827.
        attr.width = (int) (d.getWidth() * 0.7666);
        window.setAttributes(attr);
    }
    public DialogBuilder setNegativeText(String negativeText ) {
        options.setNegativeText(negativeText);
        return this;
    }
    public DialogBuilder setType(int type ) {
        options.setType(type);
        return this;
    }
    public DialogBuilder setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        return this;
    }
    public DialogBuilder setPositiveListener(DialogOptions.PositiveClickListener positiveListener) {
        options.setPositiveListener(positiveListener);
        return this;
    }
    public DialogBuilder setNegativeListener(DialogOptions.NegativeClickListener negativeListener) {

        options.setNegativeListener(negativeListener);
        return this;
    }

}

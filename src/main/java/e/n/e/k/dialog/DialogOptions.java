/*
 * Contract between DialogBuilder and a concrete dialog: getLayoutId names the layout to inflate,
 * bindView fills it after the setters have stored their values, and the two listener interfaces
 * are handed the Dialog whose button was clicked.
 */
package e.n.e.k.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

public interface DialogOptions {

    int getLayoutId();

    void bindView(View view, Dialog dialog);

    void setIconRes(int iconRes);

    void setContext(Context context);

    void setTitle(String title);

    void setContent(String content);

    void setPositiveText(String positiveText);

    void setNegativeText(String negativeText);

    void setPositiveListener(PositiveClickListener listener);

    void setNegativeListener(NegativeClickListener listener);

    void setType(int type);

    interface PositiveClickListener {
        void onPositiveClick(Dialog dialog);
    }

    interface NegativeClickListener {
        void onNegativeClick(Dialog dialog);
    }
}

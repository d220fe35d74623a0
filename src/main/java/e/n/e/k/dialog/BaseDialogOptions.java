/*
 * Holds the values a dialog needs before its view is bound: texts, icon resource, type, context
 * and click listeners, each stored by a plain setter into a public field. Subclasses supply the
 * layout and bindView and read these fields while binding, so a value set after bindView has run
 * is not shown.
 */
package e.n.e.k.dialog;

import android.content.Context;

public abstract class BaseDialogOptions  implements DialogOptions {

    public String title;

    public String content;

    public String negativeText;

    public String positiveText;

    /**
     * Zero means no icon; the exit dialog hides its icon view in that case.
     */
    public int iconRes;

    public int type;

    public Context context;

    public PositiveClickListener positiveListener;
    public NegativeClickListener negativeListener;


    @Override
    public void setIconRes(int iconRes) {
        this.iconRes = iconRes;
    }

    @Override
    public void setContext(Context context) {
        this.context = context;
    }

    @Override
    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public void setContent(String content) {
        this.content = content;
    }

    @Override
    public void setPositiveText(String positiveText) {
        this.positiveText = positiveText;
    }

    @Override
    public void setNegativeText(String negativeText) {
        this.negativeText = negativeText;
    }

    @Override
    public void setPositiveListener(PositiveClickListener listener) {
        this.positiveListener = listener;
    }

    @Override
    public void setNegativeListener(NegativeClickListener listener) {
        this.negativeListener = listener;
    }

    @Override
    public void setType(int type) {
        this.type = type;
    }
}

/*
 * Binds the exit dialog layout from the values stored in BaseDialogOptions and attaches a dismiss
 * listener that resets the ad state held in DialogState.
 */
package e.n.e.k.dialog;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.briveto.comm.R;

/**
 * {@link DialogOptions} for the exit dialog layout.
 */
public class ExitAdDialogOptions extends BaseDialogOptions {

    @Override
    public int getLayoutId() {
        return R.layout.dialog_exit_ad_layout;
    }

    @Override
    public void bindView(View itemView, Dialog dialog) {
        // Set on every bind, so the dismiss listener runs however the dialog is dismissed.
        dialog.setOnDismissListener(new DialogDismissListener(this));

        ImageView iconIv = itemView.findViewById(R.id.common_master_icon_img);
        TextView titleTv = itemView.findViewById(R.id.common_master_title_tv);
        TextView contentTv = itemView.findViewById(R.id.common_master_content_tv);
        TextView contentUpdateTv = itemView.findViewById(R.id.common_master_update_content_tv);
        TextView negativeTv = itemView.findViewById(R.id.common_master_cancel_tv);
        TextView positiveTv = itemView.findViewById(R.id.common_master_ok_tv);
        FrameLayout llAdLayout = itemView.findViewById(R.id.ll_ad_layout);

        // An iconRes of 0 hides the icon instead of loading a resource.
        if (iconRes == 0) {
            iconIv.setVisibility(View.GONE);
        } else {
            iconIv.setImageResource(iconRes);
        }


        titleTv.setText(title);
        contentTv.setText(content);
        // Both content views receive the same text.
        contentUpdateTv.setText(content);

        // An empty or null negativeText hides the button and attaches no listener; with text, a
        // null negativeListener falls back to dismissing the dialog, while a set listener is
        // called instead and the dialog stays open unless that listener dismisses it.
        if (!TextUtils.isEmpty(negativeText)) {
            negativeTv.setText(negativeText);
            negativeTv.setOnClickListener(v -> {
                if (negativeListener != null) {
                    negativeListener.onNegativeClick(dialog);
                } else {
                    dialog.dismiss();
                }
            });
        } else {
            negativeTv.setVisibility(View.GONE);
        }

        // The positive button follows the same rule with positiveText and positiveListener.
        if (!TextUtils.isEmpty(positiveText)) {
            positiveTv.setText(positiveText);
            positiveTv.setOnClickListener(v -> {
                if (positiveListener != null) {
                    positiveListener.onPositiveClick(dialog);
                } else {
                    dialog.dismiss();
                }
            });
        } else {
            positiveTv.setVisibility(View.GONE);
        }
    }
}

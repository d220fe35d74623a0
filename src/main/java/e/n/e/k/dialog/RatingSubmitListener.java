/*
 * Handles the rating dialog's submit click: the rating, cut to an int, decides between opening a
 * support email and recording the rating as done before opening the app-store page. Both paths
 * dismiss the dialog.
 */
package e.n.e.k.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import app.util.AppIntentUtils;
import app.settings.AppConfigManager;
import app.util2.PrefsHelper;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public final class RatingSubmitListener implements View.OnClickListener {
    public final MaterialRatingBar ratingBar;
    public final Activity activity;
    public final Dialog dialog;

    public RatingSubmitListener(MaterialRatingBar ratingBar, Activity activity, Dialog dialog) {
        this.ratingBar = ratingBar;
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // The cast truncates, so 3.5 stars becomes 3 and takes the email path; only 4 or more
        // reaches the store.
        if ((int)this.ratingBar.getRating() <= 3) {
            AppIntentUtils.sendEmail(this.activity, AppIntentUtils.SUPPORT_EMAIL);
            this.dialog.dismiss();
        } else {
            PrefsHelper.setClickRate(this.activity, true);
            AppConfigManager.getInstance().markRateComplete();
            AppIntentUtils.openAppStore(this.activity, "com.free.security.cleaner.antivirus");
            this.dialog.dismiss();
        }

    }
}

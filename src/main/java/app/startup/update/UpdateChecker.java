/*
 * Both methods open the privacy-policy URI from AppIntentUtils in the given activity;
 * showConsentDialog only calls showGdpr and shows no dialog of its own.
 */
package app.startup.update;

import android.app.Activity;
import android.net.Uri;

import androidx.appcompat.app.AppCompatActivity;

import app.util.AppIntentUtils;

/**
 * The GDPR rows of the settings pages: they show the user what the app does with their data, the
 * privacy policy. Each SettingFragment is made with one (updateChecker); ConsentViewModel.gdprHelper,
 * of the old SettingActivity that no screen starts, is given none.
 */
public class UpdateChecker {

    public void showGdpr(Activity activity) {
        AppIntentUtils.openUri(activity, Uri.parse(AppIntentUtils.PRIVACY_POLICY_URL));
    }

    public void showConsentDialog(AppCompatActivity activity) {
        showGdpr(activity);
    }
}

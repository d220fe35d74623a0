package app.startup.update;

import android.app.Activity;
import android.net.Uri;

import androidx.appcompat.app.AppCompatActivity;

import app.util.AppIntentUtils;

/**
 * The GDPR rows of the settings pages: they show the user what the app does with their data, the
 * privacy policy. The pages call it only once they are given one (SettingFragment.updateChecker,
 * ConsentViewModel.gdprHelper), which nothing does yet.
 */
public class UpdateChecker {

    public void showGdpr(Activity activity) {
        AppIntentUtils.openUri(activity, Uri.parse(AppIntentUtils.PRIVACY_POLICY_URL));
    }

    public void showConsentDialog(AppCompatActivity activity) {
        showGdpr(activity);
    }
}

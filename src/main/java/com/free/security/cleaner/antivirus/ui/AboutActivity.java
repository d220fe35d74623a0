/*
 * Activity with the activity_about layout, whose click handlers are wired by
 * AboutActivity_ViewBinding. Any of the three views in a row opens the privacy policy or the terms
 * through AppIntentUtils.openUri, and the logo shows a version toast.
 */
package com.free.security.cleaner.antivirus.ui;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.widget.Toast;

import butterknife.OnClick;

import com.briveto.basemodule.base.BaseActivity;
import com.free.security.cleaner.antivirus.R;

import app.util.AppIntentUtils;

/**
 * The About page, opened from the Me tab and the settings: the app's name, its privacy policy and
 * its terms of use; a tap on the logo shows the installed version.
 */
public class AboutActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_about;
    }

    /**
     * The three views of one row share this handler.
     */
    @OnClick({R.id.about_pp_icon, R.id.about_pp_text, R.id.about_pp_arrow})
    public void openPP() {
        AppIntentUtils.openUri(this, Uri.parse(AppIntentUtils.PRIVACY_POLICY_URL));
    }

    @OnClick({R.id.about_tos_icon, R.id.about_tos_text, R.id.about_tos_arrow})
    public void opwnTOS() {
        AppIntentUtils.openUri(this, Uri.parse(AppIntentUtils.TERMS_URL));
    }

    @OnClick(R.id.about_logo)
    public void onTest() {
        try {
            PackageInfo info = getPackageManager().getPackageInfo(getPackageName(), 0);
            // about_version takes versionName and versionCode as its two format arguments, for
            // example 1.2 and 12.
            Toast.makeText(this, getString(R.string.about_version, info.versionName, info.versionCode), Toast.LENGTH_SHORT).show();
        } catch (PackageManager.NameNotFoundException e) {
            // The failure is only printed, and no toast is shown.
            e.printStackTrace();
        }
    }
}

/*
 * Chooses and swaps the settings pages in common_content_layout. onCreate adds the access page
 * when access is missing and the intent does not ask for apps only; otherwise it adds the apps
 * page. onResume and showApps replace the access page with the apps page as soon as access is
 * reported as enabled. onSettingsOpened opens BottomActivity after 800 ms.
 */
package com.module.notifymodule.ui.setting;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import com.briveto.basemodule.base.BaseActivity;
import com.briveto.comm.ui.BottomActivity;
import com.module.notifymodule.R;

import app.util.AppIntentUtils;
import notify.intent.PendingIntentCache;

/**
 * The notification manager's settings: NotifyAppFragment (the master switch and the apps), first
 * NotifyPermissionFragment when the app has no notification access yet, unless started app-only.
 */
public class NotifySettingActivity extends BaseActivity {

    /**
     * A boolean extra; when it is missing it reads as false, so the access page may show.
     */
    public static final String EXTRA_APP_ONLY = "app_only";

    public static void startActivity(Context context, boolean appOnly) {
        Intent intent = new Intent(context, NotifySettingActivity.class);
        intent.putExtra(EXTRA_APP_ONLY, appOnly);
        // Starting an activity from a context that is not an Activity needs
        // FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * Opens the app settings without the access page; flags are added to the intent.
     */
    public static void startAppOnly(Context context, int flags) {
        Intent intent = new Intent(context, NotifySettingActivity.class);
        intent.putExtra(EXTRA_APP_ONLY, true);
        // Unlike startActivity, this adds no NEW_TASK flag of its own, so a caller outside an
        // Activity must pass it in flags.
        intent.addFlags(flags);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.common_activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarColor(R.color.notify_normal_status);
        Toolbar toolbar = findViewById(R.id.common_toolbar);
        toolbar.setTitle(getString(R.string.notify_manage_setting));
        toolbar.setTitleTextColor(getResources().getColor(R.color.notify_tool_bar_text_color));
        toolbar.setNavigationIcon(R.mipmap.notify_tool_bar_back);
        setSupportActionBar(toolbar);
        // Restored fragments stay; a new screen gets the access page or the apps.
        if (getSupportFragmentManager().findFragmentById(R.id.common_content_layout) == null) {
            if (!getIntent().getBooleanExtra(EXTRA_APP_ONLY, false) && !PendingIntentCache.isEnabled(this)) {
                // Access is checked again in onResume, so if it turns on while this page shows,
                // the apps page replaces it.
                AppIntentUtils.addFragment(getSupportFragmentManager(), new NotifyPermissionFragment(), R.id.common_content_layout);
            } else {
                AppIntentUtils.addFragment(getSupportFragmentManager(), new NotifyAppFragment(), R.id.common_content_layout);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Back from the system's access screen with access granted.
        if (PendingIntentCache.isEnabled(this)) {
            // This also runs on the first resume; showApps changes nothing unless the access page
            // is showing, so an apps page already in place is kept.
            showApps();
        }
    }

    /**
     * Replaces the access page, if it is showing, with the apps.
     */
    public void showApps() {
        // The type check makes repeated calls do nothing once the apps page is showing, so the
        // apps page is never rebuilt.
        if (getSupportFragmentManager().findFragmentById(R.id.common_content_layout) instanceof NotifyPermissionFragment) {
            AppIntentUtils.replaceFragment(getSupportFragmentManager(), new NotifyAppFragment(), R.id.common_content_layout);
        }
    }

    /**
     * Called once the system's access screen is open: the guide is shown over it.
     */
    public void onSettingsOpened() {
        // The lambda runs startActivity on this activity through the inherited handler after 800
        // ms.
        handler.postDelayed(() -> startActivity(new Intent(this, BottomActivity.class)), 800);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The toolbar's back arrow arrives as android.R.id.home and acts like the back key.
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}

/*
 * Hosts a NotifyManagerNewFragment in common_content_layout under a white toolbar that the view
 * binding injects. The options menu's notify_manager_menu item opens NotifySettingActivity, and
 * the toolbar's home button goes back. start builds the launch intent and adds the new-task flag
 * when the caller is not an Activity.
 */
package com.module.notifymodule.ui.manager;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.module.notifymodule.R;
import com.module.notifymodule.R2;
import com.module.notifymodule.ui.setting.NotifySettingActivity;
import com.briveto.basemodule.base.BaseActivity;

import app.util.AppIntentUtils;
import app.util.StatusBarUtils;

public class NotifyManagerActivity extends BaseActivity {

    @BindView(R2.id.common_toolbar)
    public Toolbar mToolbar;
    //MenuItem
    public MenuItem menuItem;


    public static void start(Context context) {
        Intent intent = new Intent(context, NotifyManagerActivity.class);
        if (!(context instanceof Activity)) {
            // Starting an activity from a non-Activity context requires FLAG_ACTIVITY_NEW_TASK.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * menuItem is null until onCreateOptionsMenu runs, and calls made before then do nothing.
     */
    public void setMenuItemVisible(boolean visible)
    {
        if(menuItem!=null)
        {
            menuItem.setVisible(visible);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(R.menu.notify_setting_menu, menu);
        // menuItem is cached so setMenuItemVisible can toggle the item after the menu is built.
        menuItem = menu.findItem(R.id.notify_manager_menu);
        setMenuItemVisible(true);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int i = item.getItemId();
        if (i == R.id.notify_manager_menu) {
            NotifySettingActivity.startAppOnly(this, 0);
            Log.d("DDD","NotifySettingActivity");

        } else if (i == android.R.id.home) {

            onBackPressed();
        }

        // The super result is returned even after the item was handled here.
        return super.onOptionsItemSelected(item);

    }

    @Override
    public int getLayoutId() {
        return R.layout.common_activity;
    }

    public final void initView() {
        setStatusBarColor(R.color.white);
        // mToolbar is only set by the view binding, so toolbar styling and setSupportActionBar are
        // skipped when it is absent.
        if (mToolbar != null) {
            mToolbar.setBackgroundColor(getResources().getColor(R.color.white));
            mToolbar.setTitle(getString(R.string.notify_manage_setting));
            mToolbar.setTitleTextColor(getResources().getColor(R.color.notify_tool_bar_text_color));
            mToolbar.setNavigationIcon(R.mipmap.notify_tool_bar_back);
            setSupportActionBar(mToolbar);
        }
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        StatusBarUtils.setStatusBarColor(this, getResources().getColor(R.color.notify_normal_status));
        // After recreation the fragment manager restores the existing fragment in the container,
        // so a new one is added only when none is found; this keeps fragments from stacking.
        NotifyManagerNewFragment fragment = (NotifyManagerNewFragment) getSupportFragmentManager().findFragmentById(R.id.common_content_layout);
        if (fragment == null) {
            fragment = NotifyManagerNewFragment.newInstance();
            AppIntentUtils.addFragment(getSupportFragmentManager(), fragment, R.id.common_content_layout);
        }
    }


}

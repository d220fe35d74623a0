/*
 * Lists installed apps in a RecyclerView driven by an MVP presenter. onCreate builds an empty
 * adapter and creates AppPresenterImpl with this activity as its view, and the presenter reaches
 * this class only through the onResult callback. Each onResume scans installed packages on a
 * background thread, then returns to the main thread to call presenter.onStart. Lists reach the
 * screen through showAppList, which hands them to the adapter's setData.
 */
package com.module.appmanager;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.briveto.basemodule.base.BaseActivity;

import app.manager.AppInfoManager;
import app.util.ThreadUtils;
import app.whitelist.DefaultAppInfoProvider;
import e.j.manager.AppPresenter;
import e.j.manager.AppPresenterImpl;
import e.j.manager.AppView;
import e.j.manager.data.AppInfo;
import e.j.manager.ui.AppListAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * The app manager, opened from the Tools tab: the user's installed apps, each with its icon, name,
 * install date and an uninstall button. Each time the screen comes to the front, the installed
 * packages are synced into the app store (AppInfoManager) off the main thread and the list is
 * read again, so an app uninstalled meanwhile is gone.
 */
public class AppsManagerActivity extends BaseActivity implements AppView {

    /**
     * Set only in onResult; onResume expects it to be set by the time its background scan
     * finishes.
     */
    public AppPresenter presenter;
    public AppListAdapter adapter;
    public RecyclerView mRecyclerView;

    @Override
    public int getLayoutId() {
        return R.layout.activity_apps_manager;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Toolbar toolbar = findViewById(R.id.apps_manager_toolbar);
        toolbar.setTitle(R.string.app_manager_title);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        mRecyclerView = findViewById(R.id.apps_manager_list);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Starts empty so the list can be attached at once; rows arrive later through showAppList.
        adapter = new AppListAdapter(this, new ArrayList<>());
        mRecyclerView.setAdapter(adapter);
        new AppPresenterImpl(new DefaultAppInfoProvider(this), this);
    }

    @Override
    public void onResume() {
        super.onResume();
        ThreadUtils.runInBackground(() -> {
            // The scan runs off the main thread, and the presenter is started only after it ends,
            // so what it reads follows the fresh scan.
            AppInfoManager.scanInstalledPackages();
            ThreadUtils.runOnMainThread(() -> presenter.onStart());
        });
    }

    @Override
    public void onResult(AppPresenter appPresenter) {
        presenter = appPresenter;
    }

    @Override
    public void showAppList(List<AppInfo> list) {
        adapter.setData(list);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow simply closes the screen.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}

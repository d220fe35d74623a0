/*
 * Opens the safe browser page by adding BrowseSearchFragment with the site item and a
 * verify-password flag taken from the intent extras, which startSearch and createIntent build.
 * Back steps through the fragment's web view history before closing the page. closeFromSearch
 * announces the exit on the event bus and then finishes.
 */
package com.module.browsermodule.ui.search;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.briveto.basemodule.base.BaseActivity;
import com.module.browsermodule.R;

import app.search.model.SiteItem;
import app.util.AppIntentUtils;
import app.util.EventBusUtils;

/**
 * The safe web page: hosts BrowseSearchFragment with the site to open. Back goes back in the
 * page's history first.
 */
public class BrowseSearchActivity extends BaseActivity {

    public BrowseSearchFragment searchFragment;

    @Override
    public int getLayoutId() {
        return R.layout.browse_search_activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A fragment restored after recreation is reused, so the intent extras are read only on a
        // first start.
        searchFragment = (BrowseSearchFragment) getSupportFragmentManager().findFragmentById(R.id.fm_browse_search);
        if (searchFragment == null) {
            // Without a SEARCH_CONTENT extra, as with createIntent, the fragment gets a null item,
            // and the flag defaults to false.
            searchFragment = BrowseSearchFragment.newInstance(
                    (SiteItem) getIntent().getSerializableExtra("SEARCH_CONTENT"),
                    getIntent().getBooleanExtra("EXTRA_IS_VERIFY_PASSWORD", false));
            AppIntentUtils.addFragment(getSupportFragmentManager(), searchFragment, R.id.fm_browse_search);
        }
    }

    @Override
    public void onBackPressed() {
        // The web view may not exist yet, so it is checked for null before its history is used.
        if (searchFragment.mBrowseWebView != null && searchFragment.mBrowseWebView.canGoBack()) {
            searchFragment.mBrowseWebView.goBack();
            return;
        }
        super.onBackPressed();
    }

    /**
     * Leaves the page after its data was cleaned; the browser home then runs its own clean and exit.
     */
    public void closeFromSearch() {
        // The event is a plain string, so any listener must compare against exactly this value.
        EventBusUtils.post("FINISH_FROM_SEARCH");
        finish();
    }

    /**
     * The page with no site: what the home-screen shortcut opens.
     */
    public static Intent createIntent(Context context) {
        Intent intent = new Intent(context, BrowseSearchActivity.class);
        // A pinned shortcut's intent needs an action.
        intent.setAction(Intent.ACTION_VIEW);
        // CLEAR_TOP removes the activities above an existing instance in the task instead of
        // stacking another page.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        return intent;
    }

    public static void startSearch(Context context, SiteItem item, boolean newTask) {
        // verifyPassword defaults to false.
        startSearch(context, item, newTask, false);
    }

    public static void startSearch(Context context, SiteItem item, boolean newTask, boolean verifyPassword) {
        Intent intent = new Intent(context, BrowseSearchActivity.class);
        intent.putExtra("SEARCH_CONTENT", item);
        intent.putExtra("EXTRA_IS_VERIFY_PASSWORD", verifyPassword);
        if (newTask || !(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}

/*
 * Fills the page's ad container from the shared DialogState.rewardAd, but only when that ad exists
 * and reports itself loaded; otherwise the container stays empty. The ad is released in onDestroy
 * before the activity tears down, whichever way the page is closed.
 */
package com.module.applockmodule.ui.main;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.module.applockmodule.R;

import app.sdk.DialogState;

/**
 * The recommend page: shows the banner that RecommendAdHelper loaded, if it loaded, and releases
 * it when the page closes so the page can be recommended again.
 */
public class RecommendActivity extends AppCompatActivity {

    public String source;

    public static void start(Context context, String source) {
        Intent intent = new Intent(context, RecommendActivity.class);
        intent.putExtra("source", source);
        // Starting an activity from a non-Activity context, such as a service or the application,
        // needs a new task.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recommend);
        // Null when the intent carries no source extra.
        source = getIntent().getStringExtra("source");
        FrameLayout container = findViewById(R.id.recommend_ad_container);
        if (DialogState.rewardAd != null && DialogState.rewardAd.isLoaded()) {
            DialogState.rewardAd.showAd(container);
        }
        findViewById(R.id.recommend_close).setOnClickListener(v -> finish());
    }

    @Override
    protected void onDestroy() {
        DialogState.releaseRewardAd();
        super.onDestroy();
    }
}

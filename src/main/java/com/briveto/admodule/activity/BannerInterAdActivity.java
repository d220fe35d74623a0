/*
 * Passes a banner view to a new screen through static fields, because a View cannot be put into an
 * Intent. start() stores the view and callback, then launches the screen. onCreate() moves the
 * view out of any old parent into the full-screen container. The close button, Back and the close
 * broadcast all go through the same BannerInterCloseListener. onDestroy() unregisters the receiver
 * and detaches the view.
 */
package com.briveto.admodule.activity;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.briveto.admodule.DismissHelper;
import com.briveto.admodule.R;

import app.adclose.AdCloseCallback;
import app.adclose.BannerInterCloseListener;

/**
 * Shows a loaded banner (medium rectangle) ad view full screen. It closes by its close button, by Back or when
 * DismissHelper's close action is broadcast; either way the close callback is told.
 */
public class BannerInterAdActivity extends AppCompatActivity {

    /**
     * Set by start() before launch and still set after the screen closes; each start() overwrites
     * it.
     */
    public static View adView;
    /**
     * Like adView, overwritten by every start(), so only the latest caller's callback is kept.
     */
    public static AdCloseCallback closeCallback;

    public BannerInterCloseListener closeListener;
    public BroadcastReceiver closeReceiver;

    public static void start(Context context, View adView, AdCloseCallback callback) {
        BannerInterAdActivity.adView = adView;
        closeCallback = callback;
        Intent intent = new Intent(context, BannerInterAdActivity.class);
        // Starting an activity from a non-activity context, such as the application, requires
        // FLAG_ACTIVITY_NEW_TASK, or the platform refuses the call.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static AdCloseCallback getCloseCallback() {
        return closeCallback;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_inter_ad);
        // A relaunch without start(), for example after the process was restarted, finds no view.
        // The screen closes at once and closeListener stays null.
        if (adView == null) {
            finish();
            return;
        }
        // A View can have only one parent, and adding it while it is still attached elsewhere
        // throws.
        if (adView.getParent() != null) {
            ((ViewGroup) adView.getParent()).removeView(adView);
        }
        FrameLayout container = findViewById(R.id.ll_ad_layout);
        container.addView(adView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        final View close = findViewById(R.id.ad_close);
        closeListener = new BannerInterCloseListener(this);
        close.setOnClickListener(closeListener);
        // The receiver exists only when a close action is configured, which is why onDestroy
        // checks closeReceiver for null.
        if (DismissHelper.closeAction != null) {
            closeReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    // A broadcast close acts exactly like a tap on the close button, so the
                    // callback is told the same way.
                    closeListener.onClick(close);
                }
            };
            // The export flag exists from API 33 (TIRAMISU). RECEIVER_NOT_EXPORTED admits only
            // this app's broadcasts, such as the one DismissHelper sends.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                registerReceiver(closeReceiver, new IntentFilter(DismissHelper.closeAction),
                        Context.RECEIVER_NOT_EXPORTED);
            } else {
                registerReceiver(closeReceiver, new IntentFilter(DismissHelper.closeAction));
            }
        }
    }

    /** Back closes the ad as its close button does, so the close callback is told. */
    @Override
    public void onBackPressed() {
        // onCreate returned early for lack of a view, so no listener exists and Back behaves as
        // usual.
        if (closeListener == null) {
            super.onBackPressed();
            return;
        }
        closeListener.onClick(findViewById(R.id.ad_close));
    }

    @Override
    protected void onDestroy() {
        // A receiver registered by an activity must be unregistered before it is gone. Nulling the
        // field keeps a second pass from unregistering twice, which would throw.
        if (closeReceiver != null) {
            unregisterReceiver(closeReceiver);
            closeReceiver = null;
        }
        // Detaches the static adView so it no longer has this destroyed screen's layout as its
        // parent.
        FrameLayout container = findViewById(R.id.ll_ad_layout);
        if (container != null) {
            container.removeAllViews();
        }
        super.onDestroy();
    }
}

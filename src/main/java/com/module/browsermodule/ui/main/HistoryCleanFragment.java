/*
 * Fragment that shows the history-clean layout and can animate its clean icon. startCleanAnimation
 * stores the animator it starts in cleanAnimator so that onDestroy can stop it. It must run only
 * while mBrowserCleanIcon is bound.
 */
package com.module.browsermodule.ui.main;

import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.module.browsermodule.R;
import com.module.browsermodule.R2;

import browser.safe.ui.HistoryCleanAnimatorListener;
import app.browser.util.AnimationUtils2;
import app.framework.base.ui.fragment.BaseFragment;

public class HistoryCleanFragment extends BaseFragment {

    @BindView(R2.id.browser_history_clean_ll)
    public RelativeLayout mBrowserHistoryCleanll;
    @BindView(R2.id.icon_security)
    public ImageView mIconSecurity;
    @BindView(R2.id.browser_clean_icon)
    public ImageView mBrowserCleanIcon;
    /**
     * Null until the first startCleanAnimation call; each later call replaces it with a new
     * animator.
     */
    public ObjectAnimator cleanAnimator;

    @Override
    public int getLayoutId() {
        return R.layout.browser_history_clean_fragment;
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onDestroy() {
        // Listeners are removed before cancel and end, so the clean listener is not notified by
        // this teardown.
        if (cleanAnimator != null) {
            cleanAnimator.removeAllListeners();
            cleanAnimator.cancel();
            cleanAnimator.end();
        }
        super.onDestroy();
    }

    public void startCleanAnimation() {
        // Passes start and end values 0 and 360 and 800L to the helper. The returned animator is
        // kept for onDestroy.
        cleanAnimator = AnimationUtils2.rotateY(mBrowserCleanIcon, 0.0f, 360.0f, 0, 800L);
        cleanAnimator.start();
        cleanAnimator.addListener(new HistoryCleanAnimatorListener(this));
    }
}

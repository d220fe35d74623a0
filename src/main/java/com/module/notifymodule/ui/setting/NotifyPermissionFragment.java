/*
 * Pulses the permission button from a timer held by the presenter. onResume restarts the timer and
 * onPause stops it, and the presenter calls back onTick to play one pulse and onStopped to cancel
 * it. The view binding sends button taps to clickPermission.
 */
package com.module.notifymodule.ui.setting;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.view.View;
import android.widget.Button;

import com.module.notifymodule.R;

import app.mvp.base.BaseFragment2;
import app.notify.core.NotifyStoreImpl;
import app.notify.setting.NotifyPermissionOpenRunnable;
import app.notify.setting.NotifyPermissionPresenterImpl;
import app.notify.setting.NotifyPermissionView;
import notify.intent.PendingIntentCache;

/**
 * Asks for notification access: its button pulses every 2 s while the page shows, and opens the
 * system's access screen (request code 33) with the guide over it. The close image leaves for the
 * apps page.
 */
public class NotifyPermissionFragment extends BaseFragment2<NotifyPermissionPresenterImpl> implements NotifyPermissionView {

    public Button mPermissionBtn;
    public View mCloseImg;
    public ObjectAnimator pulseAnimator;

    @Override
    public int getLayoutId() {
        return R.layout.notify_permission_fragment;
    }

    @Override
    public NotifyPermissionPresenterImpl createPresenter() {
        return new NotifyPermissionPresenterImpl(new NotifyStoreImpl(getActivity()), this);
    }

    @Override
    public void initViews() {
        // One pulse scales the button up by 10% and back again in 600 ms; the animator is also
        // added to animators, a list this fragment inherits.
        pulseAnimator = ObjectAnimator.ofPropertyValuesHolder(mPermissionBtn,
                PropertyValuesHolder.ofFloat(View.SCALE_X, 1f, 1.1f, 1f),
                PropertyValuesHolder.ofFloat(View.SCALE_Y, 1f, 1.1f, 1f));
        pulseAnimator.setDuration(600);
        animators.add(pulseAnimator);
        // The cast assumes the fragment sits in NotifySettingActivity; in any other activity it
        // throws ClassCastException.
        mCloseImg.setOnClickListener(v -> ((NotifySettingActivity) getActivity()).showApps());
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.restartTimer();
    }

    @Override
    public void onPause() {
        super.onPause();
        presenter.stopTimer();
    }

    public void clickPermission() {
        PendingIntentCache.requestEnable(getActivity(), 33);
        // NotifyPermissionOpenRunnable is posted on the inherited handler 800 ms after the request
        // is sent.
        handler.postDelayed(new NotifyPermissionOpenRunnable(this), 800);
    }

    @Override
    public void onTick() {
        pulseAnimator.start();
    }

    @Override
    public void onStopped() {
        pulseAnimator.cancel();
    }
}

/*
 * Base screen that in onCreate inflates the subclass layout, optionally tints the status bar,
 * binds views with ButterKnife, registers for EventBus events and caches the support
 * FragmentManager. In onDestroy it undoes the binding and registration and cancels any animators
 * subclasses placed in the two lists. Events of every type arrive on the main thread through
 * onEvent and are forwarded to handleEvent, which subclasses override.
 */
package com.briveto.basemodule.base;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.os.Bundle;
import android.os.Handler;

import androidx.annotation.ColorRes;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import app.core.event.bus.EventBusUtil;
import app.util.StatusBarUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseActivity extends AppCompatActivity {

    public Unbinder unbinder;
    public FragmentManager fragmentManager;
    public List<Animator> animators = new ArrayList<>();
    public List<AnimatorSet> animatorSets = new ArrayList<>();
    public Handler handler = new Handler();

    public void setStatusBarColor(@ColorRes int color) {
        StatusBarUtils.setColor(this,
                ContextCompat.getColor(this, color),
                51);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind runs below, because binding looks up
        // views in the inflated hierarchy.
        setContentView(getLayoutId());
        // A subclass opts into tinting by returning a color resource; the default 0 leaves the
        // status bar untouched.
        if (getStatusBarColorRes() != 0) {
            setStatusBarColor(getStatusBarColorRes());
        }
        unbinder = ButterKnife.bind(this);
        EventBusUtil.register(this);
        fragmentManager = getSupportFragmentManager();
    }

    public abstract int getLayoutId();

    public int getStatusBarColorRes() {
        return 0;
    }


    @Override
    public void onDestroy() {
        // A null token removes every pending callback and message, so runnables posted to this
        // handler do not run on a destroyed screen.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
        if (unbinder != null) {
            unbinder.unbind();
        }
        EventBusUtil.unregister(this);
        for (Animator animator : animators) {
            if (null != animator) {
                // Listeners are removed before cancel so the cancel and end callbacks are not
                // delivered into the torn-down activity.
                animator.removeAllListeners();
                animator.cancel();
            }
        }

        for (AnimatorSet animatorSet : animatorSets) {
            if (null != animatorSet) {
                animatorSet.removeAllListeners();
                animatorSet.cancel();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Object event) {
        handleEvent(event);
    }

    public void handleEvent(Object event) {
        //default do nothing
    }


}

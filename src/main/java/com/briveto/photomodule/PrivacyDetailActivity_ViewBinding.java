/*
 * Runs once per bound activity. The constructor looks up each required view in source, stores the
 * pager and the two bars on the activity, and hooks a click listener to each of the three buttons.
 * unbind must then be called exactly once to reverse this. The three button views are kept on the
 * binding only so that unbind can detach their listeners.
 */
package com.briveto.photomodule;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.photo.PrivacyDetailBackListener;
import app.photo.PrivacyDetailDeleteListener;
import app.photo.PrivacyDetailUnhideListener;

/**
 * Binds the pager and the two bars, and routes back, delete and unhide taps to the activity.
 */
public class PrivacyDetailActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, which uses null as its already-cleared marker.
     */
    public PrivacyDetailActivity target;

    public View backView;
    public View deleteView;
    public View unhideView;

    @UiThread
    public PrivacyDetailActivity_ViewBinding(PrivacyDetailActivity target, View source) {
        this.target = target;

        // findRequiredView throws an exception naming the quoted field or method when the layout
        // lacks the id, so a missing view shows up at bind time rather than as a later null.
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.detail_vp, "field 'mViewPager'", ViewPager.class);
        target.mTop = Utils.findRequiredView(source, R.id.top, "field 'mTop'");
        target.mBottom = Utils.findRequiredView(source, R.id.bottom, "field 'mBottom'");
        View view = Utils.findRequiredView(source, R.id.album_back, "method 'back'");
        backView = view;
        view.setOnClickListener(new PrivacyDetailBackListener(this, target));
        view = Utils.findRequiredView(source, R.id.bottom_delete, "method 'delete'");
        deleteView = view;
        view.setOnClickListener(new PrivacyDetailDeleteListener(this, target));
        view = Utils.findRequiredView(source, R.id.bottom_unhide, "method 'unhide'");
        unhideView = view;
        view.setOnClickListener(new PrivacyDetailUnhideListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        PrivacyDetailActivity target = this.target;
        // A second unbind throws here, because the first one set target to null before clearing
        // anything.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mViewPager = null;
        target.mTop = null;
        target.mBottom = null;

        backView.setOnClickListener(null);
        backView = null;
        deleteView.setOnClickListener(null);
        deleteView = null;
        unhideView.setOnClickListener(null);
        unhideView = null;
    }
}

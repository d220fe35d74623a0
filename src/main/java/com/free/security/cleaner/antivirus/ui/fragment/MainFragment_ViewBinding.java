/*
 * Binds the layout's views to MainFragment's fields and wires its click targets, in the pattern of
 * ButterKnife's generated binders. The constructor looks up each id in source and stores it on the
 * fragment; Utils throws if a required view is missing or has the wrong type. For clickable ids it
 * also keeps the view here and attaches a listener object that holds both this binding and the
 * fragment. unbind reverses all of this once: it nulls the fragment's fields, removes the
 * listeners and throws if called a second time.
 */
package com.free.security.cleaner.antivirus.ui.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.free.security.cleaner.antivirus.R;

import app.ui.fragment.listener.MainFragmentAdCloseListener;
import app.ui.fragment.listener.MainFragmentClickListener1;
import app.ui.fragment.listener.MainFragmentClickListener2;
import app.ui.fragment.listener.MainFragmentClickListener3;
import app.ui.fragment.listener.MainFragmentClickListener4;
import app.ui.fragment.listener.MainFragmentClickListener5;

public class MainFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind. A null target is how a repeated unbind is detected.
     */
    public MainFragment target;

    /**
     * The clickable views are kept so that unbind can remove their listeners after the fragment's
     * fields have been nulled.
     */
    public View viewAdClose;

    public View viewContentHead;

    public View viewCpu;

    public View viewJunk;

    public View viewBoost;

    public View viewBattery;

    @UiThread
    public MainFragment_ViewBinding(final MainFragment target, View source) {
        this.target = target;

        // Temporary reused for each view that needs both a lookup and a listener.
        View view;
        // Each lookup throws, with the quoted description, if the id is absent or the view is not
        // of the given class.
        target.appMainToolbar = Utils.findRequiredViewAsType(source, R.id.app_main_toolbar, "field 'appMainToolbar'", Toolbar.class);
        target.mVirusNumTv = Utils.findRequiredViewAsType(source, R.id.virus_num_tv, "field 'mVirusNumTv'", TextView.class);
        target.mAppContentLayout = Utils.findRequiredViewAsType(source, R.id.app_content_layout, "field 'mAppContentLayout'", ConstraintLayout.class);
        target.mMainLockImg = Utils.findRequiredViewAsType(source, R.id.main_lock_img, "field 'mMainLockImg'", ImageView.class);
        target.imgHintVirus = Utils.findRequiredViewAsType(source, R.id.img_hint_virus, "field 'imgHintVirus'", ImageView.class);
        target.imageViewOne = Utils.findRequiredViewAsType(source, R.id.imageView_one, "field 'imageViewOne'", ImageView.class);
        target.mHomeCircleTipImg = Utils.findRequiredViewAsType(source, R.id.home_circle_tip_img, "field 'mHomeCircleTipImg'", ImageView.class);
        target.mHomeScanTv = Utils.findRequiredViewAsType(source, R.id.home_scan_tv, "field 'mHomeScanTv'", TextView.class);
        target.mHomeVirusTv = Utils.findRequiredViewAsType(source, R.id.home_virus_tv, "field 'mHomeVirusTv'", TextView.class);
        target.mBottomCpuTipTv = Utils.findRequiredViewAsType(source, R.id.bottom_cpu_tip_tv, "field 'mBottomCpuTipTv'", TextView.class);
        target.mBottomBatteryTipTv = Utils.findRequiredViewAsType(source, R.id.bottom_battery_tip_tv, "field 'mBottomBatteryTipTv'", TextView.class);
        target.mBottomJunckTipTv = Utils.findRequiredViewAsType(source, R.id.bottom_junck_tip_tv, "field 'mBottomJunckTipTv'", TextView.class);
        target.mBottomBoostTipTv = Utils.findRequiredViewAsType(source, R.id.bottom_boost_tip_tv, "field 'mBottomBoostTipTv'", TextView.class);
        target.mCleanImg = Utils.findRequiredViewAsType(source, R.id.clean_img, "field 'mCleanImg'", ImageView.class);
        // ad_close and content_head are both fields and click targets. Each is found once untyped,
        // cast for the field, kept here, then given a listener.
        view = Utils.findRequiredView(source, R.id.ad_close, "field 'mAdClose' and method 'adCloseClick'");
        target.mAdClose = Utils.castView(view, R.id.ad_close, "field 'mAdClose'", ImageView.class);
        viewAdClose = view;
        // The description string names adCloseClick as the method this view drives.
        view.setOnClickListener(new MainFragmentAdCloseListener(this, target));
        view = Utils.findRequiredView(source, R.id.content_head, "field 'mContentHead' and method 'onClick'");
        target.mContentHead = Utils.castView(view, R.id.content_head, "field 'mContentHead'", ConstraintLayout.class);
        viewContentHead = view;
        view.setOnClickListener(new MainFragmentClickListener1(this, target));
        // container_ad is only a field, with no click listener.
        target.mContainerAd = Utils.findRequiredViewAsType(source, R.id.container_ad, "field 'mContainerAd'", FrameLayout.class);
        // The four tiles are click-only: no fragment field holds them, and each gets its own
        // listener class, all described as driving onClick.
        view = Utils.findRequiredView(source, R.id.cpu_view, "method 'onClick'");
        viewCpu = view;
        view.setOnClickListener(new MainFragmentClickListener2(this, target));
        view = Utils.findRequiredView(source, R.id.junk_view, "method 'onClick'");
        viewJunk = view;
        view.setOnClickListener(new MainFragmentClickListener3(this, target));
        view = Utils.findRequiredView(source, R.id.boost_view, "method 'onClick'");
        viewBoost = view;
        view.setOnClickListener(new MainFragmentClickListener4(this, target));
        view = Utils.findRequiredView(source, R.id.battery_view, "method 'onClick'");
        viewBattery = view;
        view.setOnClickListener(new MainFragmentClickListener5(this, target));
    }

    /**
     * A subclass overriding unbind must call this version.
     */
    @CallSuper
    @Override
    public void unbind() {
        MainFragment target = this.target;
        // A second call throws instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before anything else so that any later call trips the check above.
        this.target = null;

        target.appMainToolbar = null;
        target.mVirusNumTv = null;
        target.mAppContentLayout = null;
        target.mMainLockImg = null;
        target.imgHintVirus = null;
        target.imageViewOne = null;
        target.mHomeCircleTipImg = null;
        target.mHomeScanTv = null;
        target.mHomeVirusTv = null;
        target.mBottomCpuTipTv = null;
        target.mBottomBatteryTipTv = null;
        target.mBottomJunckTipTv = null;
        target.mBottomBoostTipTv = null;
        target.mCleanImg = null;
        target.mAdClose = null;
        target.mContentHead = null;
        target.mContainerAd = null;

        // Each listener is removed and its view reference dropped, so the binding keeps no views
        // once unbinding is done.
        viewAdClose.setOnClickListener(null);
        viewAdClose = null;
        viewContentHead.setOnClickListener(null);
        viewContentHead = null;
        viewCpu.setOnClickListener(null);
        viewCpu = null;
        viewJunk.setOnClickListener(null);
        viewJunk = null;
        viewBoost.setOnClickListener(null);
        viewBoost = null;
        viewBattery.setOnClickListener(null);
        viewBattery = null;
    }
}

/*
 * Connects MeFragment to its inflated layout. The constructor looks up four text views and the ad
 * frame by id into the fragment's fields, then attaches click listeners to five ids. It keeps each
 * clicked view so that unbind can detach its listener. The Utils lookups throw when a required
 * view is missing or has the wrong type. unbind must run exactly once: it nulls the fragment's
 * fields and the listeners, and a second call throws.
 */
package com.free.security.cleaner.antivirus.ui.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mopub.mobileads.facebookaudiencenetwork.R;

import app.ui.fragment.listener.MeFragmentClickListener1;
import app.ui.fragment.listener.MeFragmentClickListener2;
import app.ui.fragment.listener.MeFragmentClickListener3;
import app.ui.fragment.listener.MeFragmentClickListener4;
import app.ui.fragment.listener.MeFragmentClickListener5;

public class MeFragment_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, and a null target marks the binding as already cleared.
   */
  public MeFragment target;

  public View viewUpdate;

  public View viewSetting;

  public View viewFeedback;

  public View viewAbout;

  public View viewSettingNew;

  @UiThread
  public MeFragment_ViewBinding(final MeFragment target, View source) {
    this.target = target;

    View view;
    target.mTvDay = Utils.findRequiredViewAsType(source, R.id.tv_day, "field 'mTvDay'", TextView.class);
    target.mTvNext = Utils.findRequiredViewAsType(source, R.id.tv_next, "field 'mTvNext'", TextView.class);
    target.mTvTrash = Utils.findRequiredViewAsType(source, R.id.tv_trash, "field 'mTvTrash'", TextView.class);
    target.mTextSayGood = Utils.findRequiredViewAsType(source, R.id.text_say_good, "field 'mTextSayGood'", TextView.class);
    target.mContainer = Utils.findRequiredViewAsType(source, R.id.ad_container, "field 'mContainer'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_update, "method 'onClick'");
    viewUpdate = view;
    // Each listener is constructed with this binder and the fragment. The view is stored first so
    // unbind can reach it.
    view.setOnClickListener(new MeFragmentClickListener1(this, target));
    view = Utils.findRequiredView(source, R.id.tv_setting, "method 'onClick'");
    viewSetting = view;
    view.setOnClickListener(new MeFragmentClickListener2(this, target));
    view = Utils.findRequiredView(source, R.id.tv_feedback, "method 'onClick'");
    viewFeedback = view;
    view.setOnClickListener(new MeFragmentClickListener3(this, target));
    view = Utils.findRequiredView(source, R.id.tv_about, "method 'onClick'");
    viewAbout = view;
    view.setOnClickListener(new MeFragmentClickListener4(this, target));
    view = Utils.findRequiredView(source, R.id.tv_setting_new1, "method 'onClick'");
    viewSettingNew = view;
    view.setOnClickListener(new MeFragmentClickListener5(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    MeFragment target = this.target;
    // A second unbind fails here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvDay = null;
    target.mTvNext = null;
    target.mTvTrash = null;
    target.mTextSayGood = null;
    target.mContainer = null;

    viewUpdate.setOnClickListener(null);
    viewUpdate = null;
    viewSetting.setOnClickListener(null);
    viewSetting = null;
    viewFeedback.setOnClickListener(null);
    viewFeedback = null;
    viewAbout.setOnClickListener(null);
    viewAbout = null;
    viewSettingNew.setOnClickListener(null);
    viewSettingNew = null;
  }
}

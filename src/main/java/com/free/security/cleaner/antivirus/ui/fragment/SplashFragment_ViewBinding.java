/*
 * Connects SplashFragment to its inflated layout. The privacy, terms and start views are each
 * looked up once, cast into their fields, stored and given a click listener. The group, checkbox
 * and two logo images are only looked up and typed. unbind nulls every field, detaches the three
 * listeners, and throws if the binding was already cleared. The Utils lookups throw when a
 * required view is missing or has the wrong type.
 */
package com.free.security.cleaner.antivirus.ui.fragment;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mopub.mobileads.applovin.R;

import app.ui.fragment.listener.SplashFragmentPrivacyClickListener;
import app.ui.fragment.listener.SplashFragmentTermsClickListener;
import app.ui.fragment.listener.SplashFragmentMainClickListener;

public class SplashFragment_ViewBinding implements Unbinder {
  public SplashFragment target;

  public View viewPP;

  public View viewTOS;

  public View viewStart;

  @UiThread
  public SplashFragment_ViewBinding(final SplashFragment target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the method, so an error for this view reports both
    // uses.
    view = Utils.findRequiredView(source, R.id.text_pp, "field 'mTextViewPP' and method 'startPP'");
    target.mTextViewPP = Utils.castView(view, R.id.text_pp, "field 'mTextViewPP'", TextView.class);
    viewPP = view;
    view.setOnClickListener(new SplashFragmentPrivacyClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.text_tos, "field 'mTextViewTOS' and method 'startTOS'");
    target.mTextViewTOS = Utils.castView(view, R.id.text_tos, "field 'mTextViewTOS'", TextView.class);
    viewTOS = view;
    view.setOnClickListener(new SplashFragmentTermsClickListener(this, target));
    // The group, checkbox and both logo images have no click handler, so they are looked up and
    // typed in a single call.
    target.mGroupStart = Utils.findRequiredViewAsType(source, R.id.g_start, "field 'mGroupStart'", Group.class);
    view = Utils.findRequiredView(source, R.id.text_start, "field 'mTextStart' and method 'showMainFragmentView'");
    target.mTextStart = Utils.castView(view, R.id.text_start, "field 'mTextStart'", TextView.class);
    viewStart = view;
    view.setOnClickListener(new SplashFragmentMainClickListener(this, target));
    target.mCheckboxStart = Utils.findRequiredViewAsType(source, R.id.checkbox_start, "field 'mCheckboxStart'", CheckBox.class);
    target.mAppNameDownImg = Utils.findRequiredViewAsType(source, R.id.appname_down_img, "field 'mAppNameDownImg'", ImageView.class);
    target.mAppNameUpImg = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'mAppNameUpImg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SplashFragment target = this.target;
    // A second unbind fails here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextViewPP = null;
    target.mTextViewTOS = null;
    target.mGroupStart = null;
    target.mTextStart = null;
    target.mCheckboxStart = null;
    target.mAppNameDownImg = null;
    target.mAppNameUpImg = null;

    viewPP.setOnClickListener(null);
    viewPP = null;
    viewTOS.setOnClickListener(null);
    viewTOS = null;
    viewStart.setOnClickListener(null);
    viewStart = null;
  }
}

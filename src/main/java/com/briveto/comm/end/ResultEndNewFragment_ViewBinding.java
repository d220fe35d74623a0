/*
 * Binds the view fields of ResultEndNewFragment to views found by id in an inflated layout, in the
 * ButterKnife binding style, and clears them again on unbind.
 */
package com.briveto.comm.end;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.briveto.comm.R;
import com.briveto.hotword.HotWordView;

/**
 * Holds the fragment only between construction and unbind, so after unbind the binding no longer
 * keeps it reachable.
 */
public class ResultEndNewFragment_ViewBinding implements Unbinder {
  public ResultEndNewFragment target;

  /**
   * Each lookup is required: a missing id or wrong view type fails here, with the quoted field
   * name used in the error message, rather than leaving a null field.
   */
  @UiThread
  public ResultEndNewFragment_ViewBinding(ResultEndNewFragment target, View source) {
    this.target = target;

    target.mAdContainer = Utils.findRequiredViewAsType(source, R.id.ad_container, "field 'mAdContainer'", FrameLayout.class);
    target.mForeIconImg = Utils.findRequiredViewAsType(source, R.id.end_foreground_icon_img, "field 'mForeIconImg'", ImageView.class);
    target.mForeIconBgImg = Utils.findRequiredViewAsType(source, R.id.end_foreground_icon_bg_img, "field 'mForeIconBgImg'", ImageView.class);
    target.mForeTitleTv = Utils.findRequiredViewAsType(source, R.id.end_foreground_title_tv, "field 'mForeTitleTv'", TextView.class);
    target.mForeDesTv = Utils.findRequiredViewAsType(source, R.id.end_foreground_des_tv, "field 'mForeDesTv'", TextView.class);
    target.mBackTitleTv = Utils.findRequiredViewAsType(source, R.id.end_background_title_tv, "field 'mBackTitleTv'", TextView.class);
    target.mBackDesTv = Utils.findRequiredViewAsType(source, R.id.end_background_des_tv, "field 'mBackDesTv'", TextView.class);
    target.mBackIconImg = Utils.findRequiredViewAsType(source, R.id.end_background_icon_img, "field 'mBackIconImg'", ImageView.class);
    target.mHotWordView = Utils.findRequiredViewAsType(source, R.id.hot_words, "field 'mHotWordView'", HotWordView.class);
    target.mBottom = Utils.findRequiredViewAsType(source, R.id.ad_container_container, "field 'mBottom'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies the target to a local and nulls the field before clearing views, so a second unbind
    // finds null and throws instead of clearing twice.
    ResultEndNewFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field is reset to null so the fragment stops referencing views of the destroyed
    // layout.
    target.mAdContainer = null;
    target.mForeIconImg = null;
    target.mForeIconBgImg = null;
    target.mForeTitleTv = null;
    target.mForeDesTv = null;
    target.mBackTitleTv = null;
    target.mBackDesTv = null;
    target.mBackIconImg = null;
    target.mHotWordView = null;
    target.mBottom = null;
  }
}

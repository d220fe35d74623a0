/*
 * Binds EndFragment's view fields to views in source by id, using ButterKnife's Unbinder pattern.
 * Each required lookup throws with the quoted field description if the view is missing or of
 * another type. No listener is attached here, so unbind only clears the ten fields and the target
 * reference. Calling unbind twice throws IllegalStateException.
 */
package com.module.clean.ui.main;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.module.clean.R;
import com.briveto.hotword.HotWordView;

public class EndFragment_ViewBinding implements Unbinder {
  public EndFragment target;

  @UiThread
  public EndFragment_ViewBinding(EndFragment target, View source) {
    this.target = target;

    target.mGifImg = Utils.findRequiredViewAsType(source, R.id.end_gif_img, "field 'mGifImg'", ImageView.class);
    target.mGifTv = Utils.findRequiredViewAsType(source, R.id.end_gif_tv, "field 'mGifTv'", TextView.class);
    target.mGifLayout = Utils.findRequiredViewAsType(source, R.id.end_gif_layout, "field 'mGifLayout'", LinearLayout.class);
    target.mContentLayout = Utils.findRequiredViewAsType(source, R.id.end_content_layout, "field 'mContentLayout'", FrameLayout.class);
    target.mContentRecycler = Utils.findRequiredViewAsType(source, R.id.end_content_recycler, "field 'mContentRecycler'", RecyclerView.class);
    // mContainer is the frame EndFragment passes to the ad helper's showAd.
    target.mContainer = Utils.findRequiredViewAsType(source, R.id.native_container, "field 'mContainer'", FrameLayout.class);
    target.textMain = Utils.findRequiredViewAsType(source, R.id.end_top_title, "field 'textMain'", TextView.class);
    target.textBottom = Utils.findRequiredViewAsType(source, R.id.textBottom, "field 'textBottom'", TextView.class);
    target.mHotWordView = Utils.findRequiredViewAsType(source, R.id.hot_words, "field 'mHotWordView'", HotWordView.class);
    target.mBottom = Utils.findRequiredViewAsType(source, R.id.native_container_container, "field 'mBottom'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EndFragment target = this.target;
    // The target is nulled before the fields are cleared, so any later unbind fails at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references leaves the fragment with no hold on its old views.
    target.mGifImg = null;
    target.mGifTv = null;
    target.mGifLayout = null;
    target.mContentLayout = null;
    target.mContentRecycler = null;
    target.mContainer = null;
    target.textMain = null;
    target.textBottom = null;
    target.mHotWordView = null;
    target.mBottom = null;
  }
}

/*
 * Binding class that looks up the five image views of a NotifyLayout by id and stores them in its
 * fields, and clears them again on unbind. The constructor fills every field at once; unbind may
 * be called only once.
 */
package com.module.notifymodule.utilsother;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.module.notifymodule.R;

public class NotifyLayout_ViewBinding implements Unbinder {
  public NotifyLayout target;

  @UiThread
  public NotifyLayout_ViewBinding(NotifyLayout target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has a different type; the
    // quoted field name goes into that error message.
    target.mOneImg = Utils.findRequiredViewAsType(source, R.id.notify_one_img, "field 'mOneImg'", ImageView.class);
    target.mTwoImg = Utils.findRequiredViewAsType(source, R.id.notify_two_img, "field 'mTwoImg'", ImageView.class);
    target.mThreeImg = Utils.findRequiredViewAsType(source, R.id.notify_three_img, "field 'mThreeImg'", ImageView.class);
    target.mFourImg = Utils.findRequiredViewAsType(source, R.id.notify_four_img, "field 'mFourImg'", ImageView.class);
    target.mFiveImg = Utils.findRequiredViewAsType(source, R.id.notify_five_img, "field 'mFiveImg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NotifyLayout target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mOneImg = null;
    target.mTwoImg = null;
    target.mThreeImg = null;
    target.mFourImg = null;
    target.mFiveImg = null;
  }
}

/*
 * Connects each bound field of VerifyPasswordFragment to its view in the inflated layout when
 * constructed, and clears those fields again on unbind.
 */
package com.module.applockmodule.ui.main;

import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.module.applockmodule.R;
import com.module.applockmodule.widget.NumberLockView;
import com.module.applockmodule.widget.PatternLockView;

public class VerifyPasswordFragment_ViewBinding implements Unbinder {
  public VerifyPasswordFragment target;

  @UiThread
  public VerifyPasswordFragment_ViewBinding(VerifyPasswordFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an IllegalStateException when an id is missing or has the
    // wrong type; the quoted field name appears in that message.
    target.containerAd = Utils.findRequiredViewAsType(source, R.id.containerAd, "field 'containerAd'", FrameLayout.class);
    target.mPatternLockView = Utils.findRequiredViewAsType(source, R.id.lock_view, "field 'mPatternLockView'", PatternLockView.class);
    target.mDigitLinear = Utils.findRequiredViewAsType(source, R.id.applock_digit_linear, "field 'mDigitLinear'", LinearLayout.class);
    target.mNumberLockView = Utils.findRequiredViewAsType(source, R.id.applock_number_lockview, "field 'mNumberLockView'", NumberLockView.class);
    target.mNumberLlyt = Utils.findRequiredViewAsType(source, R.id.applock_number_llyt, "field 'mNumberLlyt'", LinearLayout.class);
    target.textMain = Utils.findRequiredViewAsType(source, R.id.textMain, "field 'textMain'", TextView.class);
    target.textSecond = Utils.findRequiredViewAsType(source, R.id.textSecond, "field 'textSecond'", TextView.class);
    target.mCameraSurfaceView = Utils.findRequiredViewAsType(source, R.id.surface_view, "field 'mCameraSurfaceView'", SurfaceView.class);
    target.imgFinger = Utils.findRequiredViewAsType(source, R.id.img_finger, "field 'imgFinger'", ImageView.class);
    target.textFinger = Utils.findRequiredViewAsType(source, R.id.text_finger, "field 'textFinger'", TextView.class);
    target.groupFinger = Utils.findRequiredViewAsType(source, R.id.group_finger, "field 'groupFinger'", Group.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VerifyPasswordFragment target = this.target;
    // unbind works only once: a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field is nulled, so the fragment no longer references the views after unbind.
    target.containerAd = null;
    target.mPatternLockView = null;
    target.mDigitLinear = null;
    target.mNumberLockView = null;
    target.mNumberLlyt = null;
    target.textMain = null;
    target.textSecond = null;
    target.mCameraSurfaceView = null;
    target.imgFinger = null;
    target.textFinger = null;
    target.groupFinger = null;
  }
}

/*
 * Binds the seven views SettingPasswordFragment uses from the given source view: the two prompt
 * texts, the pattern view, the digit indicator row, the number pad, its container and the reset
 * button. unbind nulls them again. Each lookup goes through Butter Knife's Utils, which fails with
 * a message naming the field when a view is absent or of another type. unbind throws
 * IllegalStateException on a second call because target is cleared first. After unbind the
 * fragment's view fields are null, a case the null checks in resetAfterError cover.
 */
package com.module.applockmodule.ui.main;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.module.applockmodule.R;
import com.module.applockmodule.widget.NumberLockView;
import com.module.applockmodule.widget.PatternLockView;

public class SettingPasswordFragment_ViewBinding implements Unbinder {
  public SettingPasswordFragment target;

  @UiThread
  public SettingPasswordFragment_ViewBinding(SettingPasswordFragment target, View source) {
    this.target = target;

    target.textMain = Utils.findRequiredViewAsType(source, R.id.textMain, "field 'textMain'", TextView.class);
    target.textSecond = Utils.findRequiredViewAsType(source, R.id.textSecond, "field 'textSecond'", TextView.class);
    target.mPatternLockView = Utils.findRequiredViewAsType(source, R.id.lock_view, "field 'mPatternLockView'", PatternLockView.class);
    target.mDigitLinear = Utils.findRequiredViewAsType(source, R.id.applock_digit_linear, "field 'mDigitLinear'", LinearLayout.class);
    target.mNumberLockview = Utils.findRequiredViewAsType(source, R.id.applock_number_lockview, "field 'mNumberLockview'", NumberLockView.class);
    target.mNumberLlyt = Utils.findRequiredViewAsType(source, R.id.applock_number_llyt, "field 'mNumberLlyt'", LinearLayout.class);
    target.btnReset = Utils.findRequiredViewAsType(source, R.id.btn_reset, "field 'btnReset'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingPasswordFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textMain = null;
    target.textSecond = null;
    target.mPatternLockView = null;
    target.mDigitLinear = null;
    target.mNumberLockview = null;
    target.mNumberLlyt = null;
    target.btnReset = null;
  }
}

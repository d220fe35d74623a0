/*
 * The constructor looks up each required view in source, stores it in the fragment's fields and
 * attaches MemoClickListener to the button. unbind clears those fields and the listener, and may
 * run only once.
 */
package com.module.applockmodule.ui.main;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.module.applockmodule.R;

import org.angmarch.views.NiceSpinner;

import app.lock.listener.MemoClickListener;

/**
 * Binds the security-question views and sends taps on the button to clickBtnMemo.
 */
public class ForgetPasswordFragment_ViewBinding implements Unbinder {
  public ForgetPasswordFragment target;
  /**
   * Kept so that unbind can remove the click listener from the button.
   */
  public View view;

  @UiThread
  public ForgetPasswordFragment_ViewBinding(ForgetPasswordFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the view is missing or of another type; the quoted text
    // names the field in that message.
    target.mMemoQuestionTv = Utils.findRequiredViewAsType(source, R.id.applock_memo_question_tv, "field 'mMemoQuestionTv'", TextView.class);
    target.mMemoQuestionSpinner = Utils.findRequiredViewAsType(source, R.id.applock_memo_question_spinner, "field 'mMemoQuestionSpinner'", NiceSpinner.class);
    target.mMemoDescriptionTxt = Utils.findRequiredViewAsType(source, R.id.applock_memo_description_txt, "field 'mMemoDescriptionTxt'", TextView.class);
    // The button is found and cast in two steps because the same view also receives the click
    // listener.
    view = Utils.findRequiredView(source, R.id.applock_memo_btn, "field 'mProtectBtn' and method 'clickBtnMemo'");
    target.mProtectBtn = Utils.castView(view, R.id.applock_memo_btn, "field 'mProtectBtn'", TextView.class);
    view.setOnClickListener(new MemoClickListener(this, target));
    target.mMemoResultEdt = Utils.findRequiredViewAsType(source, R.id.applock_memo_result_edt, "field 'mMemoResultEdt'", EditText.class);
    target.mMemoTipNumber = Utils.findRequiredViewAsType(source, R.id.applock_memo_tip_number, "field 'mMemoTipNumber'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ForgetPasswordFragment target = this.target;
    // A second unbind throws, since the first set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMemoQuestionTv = null;
    target.mMemoQuestionSpinner = null;
    target.mMemoDescriptionTxt = null;
    target.mProtectBtn = null;
    target.mMemoResultEdt = null;
    target.mMemoTipNumber = null;

    view.setOnClickListener(null);
    view = null;
  }
}

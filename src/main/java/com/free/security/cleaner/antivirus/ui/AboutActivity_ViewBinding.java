/*
 * Wires AboutActivity's clicks. The constructor finds each required view in source, keeps it in a
 * field and sets a listener object that receives this binding and the target. unbind reverses
 * this: it drops the target, clears every listener and field, and may run only once.
 */
package com.free.security.cleaner.antivirus.ui;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.free.security.cleaner.antivirus.R;

import app.ui.listener.PrivacyPolicyClickListenerOne;
import app.ui.listener.PrivacyPolicyClickListenerThree;
import app.ui.listener.PrivacyPolicyClickListenerTwo;
import app.ui.listener.TermsClickListenerOne;
import app.ui.listener.TermsClickListenerThree;
import app.ui.listener.TermsClickListenerTwo;
import app.ui.listener.TestClickListener;

/**
 * Binds AboutActivity's click targets: the three views of the privacy policy row, the three of
 * the terms row and the logo. unbind releases them.
 */
public class AboutActivity_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind, where the null check uses it to detect a second call.
   */
  public AboutActivity target;

  /**
   * Each view field is kept only so that unbind can remove its listener.
   */
  public View viewPPIcon;

  public View viewPPText;

  public View viewPPArrow;

  public View viewTOSIcon;

  public View viewTOSText;

  public View viewTOSArrow;

  public View viewTest;

  @UiThread
  public AboutActivity_ViewBinding(final AboutActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from source, naming the method in its message.
    // A layout missing any of these views therefore fails at binding, not on a click.
    view = Utils.findRequiredView(source, R.id.about_pp_icon, "method 'openPP'");
    viewPPIcon = view;
    // Each view gets its own listener instance built with this binding and the target, so a click
    // reaches the activity through it.
    view.setOnClickListener(new PrivacyPolicyClickListenerOne(this, target));
    view = Utils.findRequiredView(source, R.id.about_pp_text, "method 'openPP'");
    viewPPText = view;
    view.setOnClickListener(new PrivacyPolicyClickListenerTwo(this, target));
    view = Utils.findRequiredView(source, R.id.about_pp_arrow, "method 'openPP'");
    viewPPArrow = view;
    view.setOnClickListener(new PrivacyPolicyClickListenerThree(this, target));
    view = Utils.findRequiredView(source, R.id.about_tos_icon, "method 'opwnTOS'");
    viewTOSIcon = view;
    view.setOnClickListener(new TermsClickListenerOne(this, target));
    view = Utils.findRequiredView(source, R.id.about_tos_text, "method 'opwnTOS'");
    viewTOSText = view;
    view.setOnClickListener(new TermsClickListenerTwo(this, target));
    view = Utils.findRequiredView(source, R.id.about_tos_arrow, "method 'opwnTOS'");
    viewTOSArrow = view;
    view.setOnClickListener(new TermsClickListenerThree(this, target));
    view = Utils.findRequiredView(source, R.id.about_logo, "method 'onTest'");
    viewTest = view;
    view.setOnClickListener(new TestClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind fails fast instead of clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the check above catches any later call.
    target = null;

    // Removing the listeners drops their references to the target along with the views.
    viewPPIcon.setOnClickListener(null);
    viewPPIcon = null;
    viewPPText.setOnClickListener(null);
    viewPPText = null;
    viewPPArrow.setOnClickListener(null);
    viewPPArrow = null;
    viewTOSIcon.setOnClickListener(null);
    viewTOSIcon = null;
    viewTOSText.setOnClickListener(null);
    viewTOSText = null;
    viewTOSArrow.setOnClickListener(null);
    viewTOSArrow = null;
    viewTest.setOnClickListener(null);
    viewTest = null;
  }
}

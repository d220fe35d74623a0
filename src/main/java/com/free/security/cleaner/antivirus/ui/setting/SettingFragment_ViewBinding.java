/*
 * Binds SettingFragment. The language label and the charge switch are plain field lookups. The
 * GDPR layout is both a field and a click target, and the about and language entries are click
 * targets only. Each click target is kept here so unbind can remove its listener. unbind runs
 * once, clearing the three fragment fields and the three click listeners, and throws if called
 * again.
 */
package com.free.security.cleaner.antivirus.ui.setting;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.free.security.cleaner.antivirus.R;

import app.setting.listener.FragmentGdprClickListener;
import app.setting.listener.FragmentAboutClickListener;
import app.setting.listener.FragmentLanguageClickListener;

public class SettingFragment_ViewBinding implements Unbinder {
  public SettingFragment target;

  public View view2131297356;

  public View view2131297355;

  public View view2131297358;

  @UiThread
  public SettingFragment_ViewBinding(final SettingFragment target, View source) {
    this.target = target;

    View view;
    target.mLanguageName = Utils.findRequiredViewAsType(source, R.id.tv_language_name, "field 'mLanguageName'", TextView.class);
    // mCharge gets no listener here, because SettingFragment.initView attaches its own
    // checked-change listener to it.
    target.mCharge = Utils.findRequiredViewAsType(source, R.id.switch4, "field 'mCharge'", SwitchCompat.class);
    view = Utils.findRequiredView(source, 2131297356, "field 'gdpr' and method 'changeGdpr'");
    target.gdpr = Utils.castView(view, 2131297356, "field 'gdpr'", RelativeLayout.class);
    view2131297356 = view;
    view.setOnClickListener(new FragmentGdprClickListener(this, target));
    view = Utils.findRequiredView(source, 2131297355, "method 'onAbout'");
    view2131297355 = view;
    view.setOnClickListener(new FragmentAboutClickListener(this, target));
    // The language entry has no fragment field, so only the lookup and the listener are needed.
    view = Utils.findRequiredView(source, 2131297358, "method 'onLanguage'");
    view2131297358 = view;
    view.setOnClickListener(new FragmentLanguageClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target first marks the binding as released before anything else is cleared.
    this.target = null;

    target.mLanguageName = null;
    target.mCharge = null;
    target.gdpr = null;

    // Only the click listeners set in the constructor are removed. The switch listener attached in
    // initView stays on its view.
    view2131297356.setOnClickListener(null);
    view2131297356 = null;
    view2131297355.setOnClickListener(null);
    view2131297355 = null;
    view2131297358.setOnClickListener(null);
    view2131297358 = null;
  }
}

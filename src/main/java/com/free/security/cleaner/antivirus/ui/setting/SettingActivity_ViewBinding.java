/*
 * Connects SettingActivity to eight views found in source. The consent switch and the GDPR layout
 * are stored in the activity's fields. All eight views get a listener built with this binding and
 * the activity: a checked-change listener for the switch and click listeners for the rest. The six
 * click-only views are held only in this binding's fields, because the activity has no field for
 * them. unbind clears the two activity fields, removes every listener and drops the stored views;
 * it can run once, and a second call throws.
 */
package com.free.security.cleaner.antivirus.ui.setting;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.setting.listener.SettingSwitchListener;
import app.setting.listener.GdprClickListener;
import app.setting.listener.UpdateClickListener;
import app.setting.listener.RateClickListener;
import app.setting.listener.FeedbackClickListener;
import app.setting.listener.PrivacyClickListener;
import app.setting.listener.UserClickListener;
import app.setting.listener.AboutClickListener;

public class SettingActivity_ViewBinding implements Unbinder {
  public SettingActivity target;

  /**
   * The switch is stored as a plain View, so attaching and removing its checked-change listener
   * both need a cast to CompoundButton.
   */
  public View view2131297289;

  public View view2131296856;

  public View view2131297540;

  public View view2131297284;

  public View view2131296823;

  public View view2131297266;

  public View view2131297553;

  public View view2131296278;

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // The description string names both the field and the handler, and it goes into the error
    // raised when the view is missing, so the message shows which binding failed.
    view = Utils.findRequiredView(source, 2131297289, "field 'mRealSwitch' and method 'clickReal'");
    target.mRealSwitch = Utils.castView(view, 2131297289, "field 'mRealSwitch'", SwitchCompat.class);
    view2131297289 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new SettingSwitchListener(this, target));
    view = Utils.findRequiredView(source, 2131296856, "field 'mGdprLayout' and method 'clickGdpr'");
    target.mGdprLayout = Utils.castView(view, 2131296856, "field 'mGdprLayout'", RelativeLayout.class);
    view2131296856 = view;
    view.setOnClickListener(new GdprClickListener(this, target));
    // From here on the views have no activity field, so findRequiredView alone is enough and no
    // castView step is needed.
    view = Utils.findRequiredView(source, 2131297540, "method 'clickUpdate'");
    view2131297540 = view;
    view.setOnClickListener(new UpdateClickListener(this, target));
    view = Utils.findRequiredView(source, 2131297284, "method 'clickRate'");
    view2131297284 = view;
    view.setOnClickListener(new RateClickListener(this, target));
    view = Utils.findRequiredView(source, 2131296823, "method 'clickFeedback'");
    view2131296823 = view;
    view.setOnClickListener(new FeedbackClickListener(this, target));
    view = Utils.findRequiredView(source, 2131297266, "method 'clickPrivacy'");
    view2131297266 = view;
    view.setOnClickListener(new PrivacyClickListener(this, target));
    view = Utils.findRequiredView(source, 2131297553, "method 'clickUser'");
    view2131297553 = view;
    view.setOnClickListener(new UserClickListener(this, target));
    view = Utils.findRequiredView(source, 2131296278, "method 'clickAbout'");
    view2131296278 = view;
    view.setOnClickListener(new AboutClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingActivity target = this.target;
    // A null target marks the binding as already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's view fields are cleared first. Then each stored view loses its listener, so
    // neither side keeps references after unbind.
    target.mRealSwitch = null;
    target.mGdprLayout = null;

    ((CompoundButton) view2131297289).setOnCheckedChangeListener(null);
    view2131297289 = null;
    view2131296856.setOnClickListener(null);
    view2131296856 = null;
    view2131297540.setOnClickListener(null);
    view2131297540 = null;
    view2131297284.setOnClickListener(null);
    view2131297284 = null;
    view2131296823.setOnClickListener(null);
    view2131296823 = null;
    view2131297266.setOnClickListener(null);
    view2131297266 = null;
    view2131297553.setOnClickListener(null);
    view2131297553 = null;
    view2131296278.setOnClickListener(null);
    view2131296278 = null;
  }
}

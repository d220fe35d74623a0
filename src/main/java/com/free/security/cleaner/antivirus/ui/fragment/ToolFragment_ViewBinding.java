/*
 * Wires a ToolFragment to its views. The constructor looks up a RecyclerView, three
 * ConstraintLayout entries and a FrameLayout inside source, stores them in the fragment's fields,
 * and gives each of the three layouts a click listener built with this binding and the fragment.
 * The clickable views are also kept in this binding's own fields so that unbind can detach their
 * listeners after the fragment's fields are cleared. unbind works once; a second call throws.
 */
package com.free.security.cleaner.antivirus.ui.fragment;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mopub.mobileads.facebookaudiencenetwork.R;

import app.ui.fragment.listener.ToolFragmentClickListener1;
import app.ui.fragment.listener.ToolFragmentClickListener2;
import app.ui.fragment.listener.ToolFragmentClickListener3;

public class ToolFragment_ViewBinding implements Unbinder {
  public ToolFragment target;

  /**
   * Keeps the clickable view here so unbind can still reach it and remove its listener after
   * target.mToolsPhoto has been set to null.
   */
  public View view2131297505;

  public View view2131297504;

  public View view2131297503;

  @UiThread
  public ToolFragment_ViewBinding(final ToolFragment target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, 2131297494, "field 'mRecyclerView'", RecyclerView.class);
    // Each clickable view is looked up once as a plain View and then cast for the field, so the
    // field and the listener share one instance; the lookup fails if the view is missing.
    view = Utils.findRequiredView(source, 2131297505, "field 'mToolsPhoto' and method 'onClick'");
    target.mToolsPhoto = Utils.castView(view, 2131297505, "field 'mToolsPhoto'", ConstraintLayout.class);
    view2131297505 = view;
    view.setOnClickListener(new ToolFragmentClickListener1(this, target));
    view = Utils.findRequiredView(source, 2131297504, "field 'mToolsFile' and method 'onClick'");
    target.mToolsFile = Utils.castView(view, 2131297504, "field 'mToolsFile'", ConstraintLayout.class);
    view2131297504 = view;
    view.setOnClickListener(new ToolFragmentClickListener2(this, target));
    view = Utils.findRequiredView(source, 2131297503, "field 'mToolsAppMainager' and method 'onClick'");
    target.mToolsAppMainager = Utils.castView(view, 2131297503, "field 'mToolsAppMainager'", ConstraintLayout.class);
    view2131297503 = view;
    view.setOnClickListener(new ToolFragmentClickListener3(this, target));
    target.mContainer = Utils.findRequiredViewAsType(source, R.id.ad_container, "field 'mContainer'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ToolFragment target = this.target;
    // The target reference doubles as the bound flag: null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mToolsPhoto = null;
    target.mToolsFile = null;
    target.mToolsAppMainager = null;
    target.mContainer = null;

    view2131297505.setOnClickListener(null);
    view2131297505 = null;
    view2131297504.setOnClickListener(null);
    view2131297504 = null;
    view2131297503.setOnClickListener(null);
    view2131297503 = null;
  }
}

/*
 * Binds CleanActivity's view fields to views in its layout and wires the clean button, following
 * ButterKnife's Unbinder contract. The constructor looks up each required view by id in source,
 * casts it and stores it on the target; a missing or wrongly typed view makes the Utils lookup
 * throw with the quoted field description. unbind clears every field set here and detaches the
 * click listener, so the activity and the button stop referring to each other.
 */
package com.module.clean.ui.main;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.module.clean.R;
import com.module.clean.widget.FloatTitleExpandableListView;

import app.clean.ui.listener.CleanClickListener;

public class CleanActivity_ViewBinding implements Unbinder {
  public CleanActivity target;

  public View viewCleanButton;

  @UiThread
  public CleanActivity_ViewBinding(final CleanActivity target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.clean_scan_recycler, "field 'mRecyclerView'", FloatTitleExpandableListView.class);
    // Kept in viewCleanButton as well so unbind can still remove its listener after the activity's
    // field is nulled.
    view = Utils.findRequiredView(source, R.id.clean_scan_clean_btn, "field 'mCleanButton' and method 'onCleanClick'");
    target.mCleanButton = Utils.castView(view, R.id.clean_scan_clean_btn, "field 'mCleanButton'", Button.class);
    viewCleanButton = view;
    // Clicks go to a CleanClickListener that receives both this binding and the activity.
    view.setOnClickListener(new CleanClickListener(this, target));
    target.mCleanBtnWrapper = Utils.findRequiredViewAsType(source, R.id.clean_scan_clean_btn_wrapper, "field 'mCleanBtnWrapper'", ViewGroup.class);
    target.mCleanLayout = Utils.findRequiredView(source, R.id.clean_cleanning_layout, "field 'mCleanLayout'");
    target.mCleanRecyclerView = Utils.findRequiredViewAsType(source, R.id.clean_clean_recycler, "field 'mCleanRecyclerView'", RecyclerView.class);
    target.mEndLayout = Utils.findRequiredViewAsType(source, R.id.end_fragment, "field 'mEndLayout'", FrameLayout.class);
    target.layout = Utils.findRequiredViewAsType(source, R.id.clean_layout, "field 'layout'", ConstraintLayout.class);
    target.mToolBar = Utils.findRequiredViewAsType(source, R.id.clean_toolbar, "field 'mToolBar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CleanActivity target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mCleanButton = null;
    target.mCleanBtnWrapper = null;
    target.mCleanLayout = null;
    target.mCleanRecyclerView = null;
    target.mEndLayout = null;
    target.layout = null;
    target.mToolBar = null;

    // Done last through the binding's own reference, since target.mCleanButton was already cleared
    // above.
    viewCleanButton.setOnClickListener(null);
    viewCleanButton = null;
  }
}

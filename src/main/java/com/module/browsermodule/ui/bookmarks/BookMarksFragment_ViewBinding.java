/*
 * Fills the fragment's list, empty-text and bottom-bar fields from its root view, and gives the
 * cancel and delete areas click listener objects that receive both this binding and the fragment.
 * The two clicked views are kept so unbind can remove their listeners; unbind also clears the
 * fragment's fields.
 */
package com.module.browsermodule.ui.bookmarks;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.module.browsermodule.R;

import app.bookmarks.listener.BookMarksCancelListener;
import app.bookmarks.listener.BookMarksDeleteListener;

/**
 * Binds the bookmark list, its empty text and its bottom bar, and wires the cancel and delete
 * clicks. unbind may run only once.
 */
public class BookMarksFragment_ViewBinding implements Unbinder {
  public BookMarksFragment target;

  public View cancelView;

  public View deleteView;

  @UiThread
  public BookMarksFragment_ViewBinding(final BookMarksFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has another type, naming the field in
    // the message.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.browser_bookmarks_recyview, "field 'mRecyclerView'", RecyclerView.class);
    target.mNoItemTv = Utils.findRequiredViewAsType(source, R.id.browser_bookmarks_no_item_textview, "field 'mNoItemTv'", TextView.class);
    target.mContainerLlyt = Utils.findRequiredViewAsType(source, R.id.bookmarks_container_llyt, "field 'mContainerLlyt'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.bookmarks_cancle_llyt, "method 'clickCancle'");
    cancelView = view;
    view.setOnClickListener(new BookMarksCancelListener(this, target));
    view = Utils.findRequiredView(source, R.id.bookmarks_delete_llyt, "method 'clickDelete'");
    deleteView = view;
    view.setOnClickListener(new BookMarksDeleteListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    BookMarksFragment target = this.target;
    // target is nulled right after this check, so a second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mNoItemTv = null;
    target.mContainerLlyt = null;

    // Detaching the listeners drops the views' references to the binding and the fragment.
    cancelView.setOnClickListener(null);
    cancelView = null;
    deleteView.setOnClickListener(null);
    deleteView = null;
  }
}

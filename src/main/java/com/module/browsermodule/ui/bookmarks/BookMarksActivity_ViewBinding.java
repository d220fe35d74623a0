/*
 * Finds the back area, the edit image and the edit text under the given root view, stores the two
 * edit views in the activity's fields and gives each view its own click listener object. Each
 * listener receives both this binding and the activity. The clicked views are kept here so unbind
 * can detach their listeners.
 */
package com.module.browsermodule.ui.bookmarks;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.module.browsermodule.R;

import app.bookmarks.listener.BookMarksBackListener;
import app.bookmarks.listener.BookMarksEditImageListener;
import app.bookmarks.listener.BookMarksEditTextListener;

/**
 * Binds the bookmarks screen's edit corner and wires its back, edit and select-all clicks. unbind
 * may run only once.
 */
public class BookMarksActivity_ViewBinding implements Unbinder {
  public BookMarksActivity target;

  public View backView;

  public View editImgView;

  public View editTextView;

  @UiThread
  public BookMarksActivity_ViewBinding(BookMarksActivity target) {
    // Searching from the decor view covers the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BookMarksActivity_ViewBinding(final BookMarksActivity target, View source) {
    this.target = target;

    View view;
    // Throws when the id is not found; the text names the field and method for the error message.
    view = Utils.findRequiredView(source, R.id.browse_toolbar_back_flyt, "method 'clickBackLayout'");
    backView = view;
    view.setOnClickListener(new BookMarksBackListener(this, target));
    view = Utils.findRequiredView(source, R.id.bookmarks_edit_img, "field 'mEditImg' and method 'clickEditImg'");
    target.mEditImg = Utils.castView(view, R.id.bookmarks_edit_img, "field 'mEditImg'", ImageView.class);
    editImgView = view;
    view.setOnClickListener(new BookMarksEditImageListener(this, target));
    view = Utils.findRequiredView(source, R.id.bookmarks_edit_text, "field 'mEditText' and method 'clickEditText'");
    target.mEditText = Utils.castView(view, R.id.bookmarks_edit_text, "field 'mEditText'", TextView.class);
    editTextView = view;
    view.setOnClickListener(new BookMarksEditTextListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    BookMarksActivity target = this.target;
    // target is cleared right after this check, so a second unbind fails here instead of clearing
    // the views twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEditImg = null;
    target.mEditText = null;

    // Removing the listeners stops the views from holding on to the binding and the activity after
    // unbind.
    backView.setOnClickListener(null);
    backView = null;
    editImgView.setOnClickListener(null);
    editImgView = null;
    editTextView.setOnClickListener(null);
    editTextView = null;
  }
}

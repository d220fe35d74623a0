/*
 * Binds PhotoListFragment's views: photo_select becomes mButton and gets a
 * PhotoListHideClickListener built from this binding and the fragment, and photo_recy becomes
 * mRecyclerView. The clicked view is kept in clickView so that unbind can detach its listener
 * after clearing the fragment's fields.
 */
package com.briveto.photomodule;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.photo.PhotoListHideClickListener;

public class PhotoListFragment_ViewBinding implements Unbinder {
    public PhotoListFragment target;

    public View clickView;

    @UiThread
    public PhotoListFragment_ViewBinding(PhotoListFragment target, View source) {
        this.target = target;

        // One lookup serves both the field and the click method, so the error text names both.
        View view = Utils.findRequiredView(source, R.id.photo_select, "field 'mButton' and method 'hide'");
        target.mButton = Utils.castView(view, R.id.photo_select, "field 'mButton'", Button.class);
        clickView = view;
        view.setOnClickListener(new PhotoListHideClickListener(this, target));
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.photo_recy, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PhotoListFragment target = this.target;
        // Throws on a second unbind, because the first one already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mButton = null;
        target.mRecyclerView = null;

        // Removing the listener stops the button from holding the listener object, which was built
        // with the fragment.
        clickView.setOnClickListener(null);
        clickView = null;
    }
}

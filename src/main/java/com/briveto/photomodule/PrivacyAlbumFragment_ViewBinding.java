/*
 * Binding in the ButterKnife style. The constructor looks up required views in the source view,
 * writes them into the fragment's fields, and wires the cancel and delete buttons to listeners
 * that hold this binding and the fragment. unbind reverses all of it exactly once, clearing the
 * fragment's fields and the click listeners so neither side keeps the view tree.
 */
package com.briveto.photomodule;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.photo.PrivacyAlbumCancelListener;
import app.photo.PrivacyAlbumDeleteListener;

/**
 * Binds the hidden-photo grid, the edit bar and the banner container, and routes the bar's cancel
 * and delete taps to the fragment.
 */
public class PrivacyAlbumFragment_ViewBinding implements Unbinder {
    public PrivacyAlbumFragment target;

    public View cancelView;
    public View deleteView;

    @UiThread
    public PrivacyAlbumFragment_ViewBinding(PrivacyAlbumFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has another type; the
        // quoted text names the field in that error.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.folder_recy, "field 'mRecyclerView'", RecyclerView.class);
        target.mBottom = Utils.findRequiredViewAsType(source, R.id.bottom, "field 'mBottom'", ConstraintLayout.class);
        target.mAdLayout = Utils.findRequiredViewAsType(source, R.id.privacy_ad_layout, "field 'mAdLayout'", FrameLayout.class);
        View view = Utils.findRequiredView(source, R.id.cancel, "method 'cancel'");
        // The buttons are kept so unbind can remove their listeners later.
        cancelView = view;
        view.setOnClickListener(new PrivacyAlbumCancelListener(this, target));
        view = Utils.findRequiredView(source, R.id.delete, "method 'delete'");
        deleteView = view;
        view.setOnClickListener(new PrivacyAlbumDeleteListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        PrivacyAlbumFragment target = this.target;
        // A second unbind fails with this exception instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first, so the fragment is unreachable from here even while the fields below are
        // being nulled.
        this.target = null;

        target.mRecyclerView = null;
        target.mBottom = null;
        target.mAdLayout = null;

        cancelView.setOnClickListener(null);
        cancelView = null;
        deleteView.setOnClickListener(null);
        deleteView = null;
    }
}

/*
 * Binds PrivacyAlbumActivity's layout. album_group, edit, all_select and add are stored in the
 * activity's fields, and edit, all_select, add and back each get a click listener built from this
 * binding and the activity. Each clickable view is also kept in a field of this binding so unbind
 * can remove its listener after nulling the activity's view fields. A second unbind throws.
 */
package com.briveto.photomodule;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.photo.PrivacyAddPhotoClickListener;
import app.photo.PrivacyAllSelectClickListener;
import app.photo.PrivacyBackClickListener;
import app.photo.PrivacyEditClickListener;

public class PrivacyAlbumActivity_ViewBinding implements Unbinder {
    public PrivacyAlbumActivity target;

    public View editView;
    public View allSelectView;
    public View addView;
    public View backView;

    @UiThread
    public PrivacyAlbumActivity_ViewBinding(PrivacyAlbumActivity target, View source) {
        this.target = target;

        target.mGroup = Utils.findRequiredViewAsType(source, R.id.album_group, "field 'mGroup'", Group.class);
        // The view variable is reused for every clickable lookup, so each view is saved to its own
        // field before the variable is reassigned.
        View view = Utils.findRequiredView(source, R.id.edit, "field 'mEdit' and method 'edit'");
        target.mEdit = Utils.castView(view, R.id.edit, "field 'mEdit'", ImageView.class);
        editView = view;
        view.setOnClickListener(new PrivacyEditClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.all_select, "field 'mAll' and method 'allSelect'");
        target.mAll = Utils.castView(view, R.id.all_select, "field 'mAll'", TextView.class);
        allSelectView = view;
        view.setOnClickListener(new PrivacyAllSelectClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.add, "field 'mAdd' and method 'addPhoto'");
        target.mAdd = Utils.castView(view, R.id.add, "field 'mAdd'", ImageView.class);
        addView = view;
        view.setOnClickListener(new PrivacyAddPhotoClickListener(this, target));

        // back has a click handler but no field in the activity, so only backView refers to it.
        view = Utils.findRequiredView(source, R.id.back, "method 'onBack'");
        backView = view;
        view.setOnClickListener(new PrivacyBackClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        PrivacyAlbumActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target first makes any later unbind fail at the check above.
        this.target = null;

        target.mGroup = null;
        target.mEdit = null;
        target.mAll = null;
        target.mAdd = null;

        // Each listener is removed so the views no longer hold listener objects that were built
        // with the activity.
        editView.setOnClickListener(null);
        editView = null;
        allSelectView.setOnClickListener(null);
        allSelectView = null;
        addView.setOnClickListener(null);
        addView = null;
        backView.setOnClickListener(null);
        backView = null;
    }
}

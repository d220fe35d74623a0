/*
 * Connects AlbumFolderFragment to its layout: the constructor finds folder_recy in the source view
 * and stores it in mRecyclerView, and unbind clears that reference.
 */
package com.briveto.photomodule;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class AlbumFolderFragment_ViewBinding implements Unbinder {
    public AlbumFolderFragment target;

    @UiThread
    public AlbumFolderFragment_ViewBinding(AlbumFolderFragment target, View source) {
        this.target = target;

        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.folder_recy, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AlbumFolderFragment target = this.target;
        // A second unbind fails here because the first one already nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
    }
}

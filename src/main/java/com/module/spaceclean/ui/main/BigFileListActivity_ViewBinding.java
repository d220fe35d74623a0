/*
 * Fills the activity's view fields by id from an inflated layout and wires the clean button's
 * click to a DeleteClickListener. Each lookup goes through ButterKnife's Utils, which throws an
 * IllegalStateException naming the field when a view is missing or has the wrong type. unbind
 * undoes this work: it nulls every field, detaches the click listener and refuses a second call.
 */
package com.module.spaceclean.ui.main;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.module.spaceclean.R;

import app.bigfile.ui.DeleteClickListener;

public class BigFileListActivity_ViewBinding implements Unbinder {

    public BigFileListActivity target;

    /**
     * Kept so that unbind can remove the click listener set below.
     */
    public View cleanView;

    @UiThread
    public BigFileListActivity_ViewBinding(BigFileListActivity target, View source) {
        this.target = target;

        target.mToolBar = Utils.findRequiredViewAsType(source, R.id.common_toolbar,
                "field 'mToolBar'", Toolbar.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.picture_cache_recycler,
                "field 'mRecyclerView'", RecyclerView.class);
        target.mCheckAll = Utils.findRequiredViewAsType(source, R.id.picture_check_all,
                "field 'mCheckAll'", AppCompatCheckBox.class);


        // A single lookup serves both the mCleanTv field and the click handler, which is why the
        // error description names both.
        View view = Utils.findRequiredView(source, R.id.picture_cache_btn,
                "field 'mCleanTv' and method 'deleteAll'");
        target.mCleanTv = Utils.castView(view, R.id.picture_cache_btn, "field 'mCleanTv'", TextView.class);
        cleanView = view;
        view.setOnClickListener(new DeleteClickListener(this, target));

        target.mEmptyTv = Utils.findRequiredViewAsType(source, R.id.cache_photo_empty_tv, "field 'mEmptyTv'", TextView.class);
        target.mContentLayout = Utils.findRequiredViewAsType(source, R.id.cache_photo_content,
                "field 'mContentLayout'", ConstraintLayout.class);
        target.tv_pic_cache_slelectall = Utils.findRequiredViewAsType(source, R.id.pic_cache_selectall,
                "field 'tv_pic_cache_slelectall'", TextView.class);
        target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'mProgressBar'", ProgressBar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BigFileListActivity target = this.target;
        // Because target is cleared first, any later unbind fails here instead of writing to the
        // activity again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mToolBar = null;
        target.mRecyclerView = null;
        target.mCheckAll = null;
        target.mCleanTv = null;
        target.mEmptyTv = null;
        target.mContentLayout = null;
        target.tv_pic_cache_slelectall = null;
        target.mProgressBar = null;

        cleanView.setOnClickListener(null);
        cleanView = null;

    }
}

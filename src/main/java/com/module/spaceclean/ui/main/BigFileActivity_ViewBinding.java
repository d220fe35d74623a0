/*
 * Binding class that looks up the views of BigFileActivity by id and assigns them to its public
 * fields, and clears them on unbind. The constructor runs every lookup in one pass, so a missing
 * view fails construction before the activity uses any field. The id and the field name do not
 * always match: textView7 fills piv_video_subtitle and useless_size fills tv_apk_size. unbind may
 * run only once for a given binding.
 */
package com.module.spaceclean.ui.main;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.module.spaceclean.R;
import com.module.spaceclean.util.MyBigFileProcessBar;

public class BigFileActivity_ViewBinding implements Unbinder {
  public BigFileActivity target;

  @UiThread
  public BigFileActivity_ViewBinding(BigFileActivity target, View source) {
    this.target = target;

    // Each call throws when the id is absent from source or the view is not of the given class;
    // the quoted field description is used in that error message.
    target.mToolBar = Utils.findRequiredViewAsType(source, R.id.common_toolbar, "field 'mToolBar'", Toolbar.class);
    target.ad_layout = Utils.findRequiredViewAsType(source, R.id.ad_layout, "field 'ad_layout'", FrameLayout.class);
    // The progress bar must be the custom MyBigFileProcessBar, since the activity calls its
    // fragment setters.
    target.myProcess = Utils.findRequiredViewAsType(source, R.id.myProcess, "field 'myProcess'", MyBigFileProcessBar.class);
    target.big_file_size = Utils.findRequiredViewAsType(source, R.id.big_file_size, "field 'big_file_size'", TextView.class);
    target.big_file_size_unit = Utils.findRequiredViewAsType(source, R.id.big_file_size_unit, "field 'big_file_size_unit'", TextView.class);
    target.remain_size = Utils.findRequiredViewAsType(source, R.id.remain_size, "field 'remain_size'", TextView.class);
    target.other_size = Utils.findRequiredViewAsType(source, R.id.other_size, "field 'other_size'", TextView.class);
    // The id spelling pic_vdeo_size is matched as it stands in the layout resource.
    target.tv_pic_vdeo_size = Utils.findRequiredViewAsType(source, R.id.pic_vdeo_size, "field 'tv_pic_vdeo_size'", TextView.class);
    target.tv_music_size = Utils.findRequiredViewAsType(source, R.id.music_size, "field 'tv_music_size'", TextView.class);
    target.tv_doc_size = Utils.findRequiredViewAsType(source, R.id.doc_size, "field 'tv_doc_size'", TextView.class);
    // The useless_size view becomes tv_apk_size, the row that shows the useless-file total.
    target.tv_apk_size = Utils.findRequiredViewAsType(source, R.id.useless_size, "field 'tv_apk_size'", TextView.class);
    target.useless_subtitle = Utils.findRequiredViewAsType(source, R.id.useless_subtitle, "field 'useless_subtitle'", TextView.class);
    target.doc_subtitle = Utils.findRequiredViewAsType(source, R.id.doc_subtitle, "field 'doc_subtitle'", TextView.class);
    target.music_subtitle = Utils.findRequiredViewAsType(source, R.id.music_subtitle, "field 'music_subtitle'", TextView.class);
    // The view with id textView7 is the picture and video subtitle that onResume rewrites.
    target.piv_video_subtitle = Utils.findRequiredViewAsType(source, R.id.textView7, "field 'piv_video_subtitle'", TextView.class);
    // These four layouts are the click targets that open the category list screen.
    target.bf_pic_video_layout = Utils.findRequiredViewAsType(source, R.id.bf_pic_video_layout, "field 'bf_pic_video_layout'", ConstraintLayout.class);
    target.bf_music_layout = Utils.findRequiredViewAsType(source, R.id.bf_music_layout, "field 'bf_music_layout'", ConstraintLayout.class);
    target.bf_doc_layout = Utils.findRequiredViewAsType(source, R.id.bf_doc_layout, "field 'bf_doc_layout'", ConstraintLayout.class);
    target.bf_useless_layout = Utils.findRequiredViewAsType(source, R.id.bf_useless_layout, "field 'bf_useless_layout'", ConstraintLayout.class);
    // The spinner that initData shows and hides when cached scan results are available.
    target.bigfile_process = Utils.findRequiredViewAsType(source, R.id.bigfile_process, "field 'bigfile_process'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BigFileActivity target = this.target;
    // A second unbind finds target already null and throws IllegalStateException instead of
    // clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference first makes any later unbind fail at the check above.
    this.target = null;

    // Every bound field is set back to null, so the activity must not touch these views after
    // unbind.
    target.mToolBar = null;
    target.ad_layout = null;
    target.myProcess = null;
    target.big_file_size = null;
    target.big_file_size_unit = null;
    target.remain_size = null;
    target.other_size = null;
    target.tv_pic_vdeo_size = null;
    target.tv_music_size = null;
    target.tv_doc_size = null;
    target.tv_apk_size = null;
    target.useless_subtitle = null;
    target.doc_subtitle = null;
    target.music_subtitle = null;
    target.piv_video_subtitle = null;
    target.bf_pic_video_layout = null;
    target.bf_music_layout = null;
    target.bf_doc_layout = null;
    target.bf_useless_layout = null;
    target.bigfile_process = null;
  }
}

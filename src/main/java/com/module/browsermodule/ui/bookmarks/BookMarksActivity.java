/*
 * Hosts the bookmark list fragment and drives its edit corner. The image button enters select
 * mode, the text label then toggles select all, and exitSelectMode, called back by the fragment,
 * brings the button back. The two corner views are filled in by BookMarksActivity_ViewBinding.
 */
package com.module.browsermodule.ui.bookmarks;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.briveto.basemodule.base.BaseActivity;
import com.module.browsermodule.R;

import app.util.AppIntentUtils;

/**
 * The saved bookmarks (BookMarksFragment). The edit button enters select mode; then the same corner
 * selects all or clears the selection.
 */
public class BookMarksActivity extends BaseActivity {

    public ImageView mEditImg;
    public TextView mEditText;
    public BookMarksFragment bookMarksFragment;

    public static void start(Context context) {
        Intent intent = new Intent(context, BookMarksActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.browse_bookmarks_activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After recreation the fragment manager has already restored the fragment, so a new one is
        // added only on a first start; this avoids two stacked lists.
        bookMarksFragment = (BookMarksFragment) getSupportFragmentManager().findFragmentById(R.id.fm_bookmarks);
        if (bookMarksFragment == null) {
            bookMarksFragment = new BookMarksFragment();
            AppIntentUtils.addFragment(getSupportFragmentManager(), bookMarksFragment, R.id.fm_bookmarks);
        }
    }

    public void clickBackLayout() {
        finish();
    }

    /**
     * Enters select mode, with nothing selected yet.
     */
    public void clickEditImg() {
        // Image and text share the corner, so only one of them is visible at a time.
        mEditImg.setVisibility(View.GONE);
        mEditText.setVisibility(View.VISIBLE);
        mEditText.setText(R.string.edit_all);
        bookMarksFragment.setSelectMode(true);
    }

    /**
     * Selects every bookmark, or clears the selection when all are selected.
     */
    public void clickEditText() {
        // The new state is the opposite of the current one. With 3 of 5 rows checked,
        // isAllSelected is false, so all 5 are checked and the label becomes edit_cancel; a second
        // tap unchecks them all and shows edit_all again.
        boolean allSelected = !bookMarksFragment.adapter.isAllSelected();
        bookMarksFragment.adapter.setAllSelected(allSelected);
        mEditText.setText(allSelected ? R.string.edit_cancel : R.string.edit_all);
    }

    /**
     * Back to the plain list: the edit button returns when there is something to edit.
     */
    public void exitSelectMode(boolean hasBookmarks) {
        mEditText.setVisibility(View.GONE);
        // With no bookmarks left the corner stays empty, so select mode cannot be entered on an
        // empty list.
        mEditImg.setVisibility(hasBookmarks ? View.VISIBLE : View.GONE);
    }
}

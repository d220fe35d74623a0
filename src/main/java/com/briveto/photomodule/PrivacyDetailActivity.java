/*
 * Receives a PrivatePhotoDetailsModel through the Intent, shows its files in a ViewPager and opens
 * at the model's position. Unhide and delete act on the page in view through PhotoOperator, which
 * calls back into this activity. Once everything is processed, a follow-up task is posted to the
 * main thread. currentPosition is shared with those tasks through the static getters.
 */
package com.briveto.photomodule;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.briveto.base.ui.base.BaseViewActivity;
import com.briveto.photomodule.data.CategoryFile;
import com.briveto.photomodule.data.PrivatePhotoDetailsModel;

import app.dialog2.ConfirmDialog;
import app.photo.PrivacyDetailInitTask;
import app.photo.PrivacyDetailPresenter;
import app.photo.PrivacyDetailRefreshTask;
import app.photo.PrivacyDetailView;
import app.util.ThreadUtils;
import data.repo.PhotoOperator;
import data.repo.PrivatePhotoManager;
import ui.adapter.PhotoDetailsPagerAdapter;

import java.util.Collections;

/**
 * Pages through the hidden photos, starting at the tapped one. A tap shows or hides the bars;
 * unhide puts the photo back where it came from, delete removes it after a confirmation.
 */
public class PrivacyDetailActivity extends BaseViewActivity<PrivacyDetailPresenter>
        implements PrivacyDetailView, PhotoDetailsPagerAdapter.PhotoDetailsListener,
        PhotoOperator.DeleteCallback, PhotoOperator.RestoreCallback {

    /**
     * The Intent key for the model; start() and initView must use the same one.
     */
    public static final String EXTRA_MODEL = "private_photo_details_model";

    @BindView(R2.id.detail_vp)
    public ViewPager mViewPager;
    @BindView(R2.id.top)
    public View mTop;
    @BindView(R2.id.bottom)
    public View mBottom;

    public PhotoDetailsPagerAdapter pagerAdapter;
    public PhotoOperator photoOperator;
    /** The page the last unhide or delete was for; the tasks that follow step back from it. */
    public int currentPosition;

    public static void start(FragmentActivity activity, PrivatePhotoDetailsModel model) {
        Intent intent = new Intent(activity, PrivacyDetailActivity.class);
        // The model travels as a Parcelable extra, which initView reads back with
        // getParcelableExtra.
        intent.putExtra(EXTRA_MODEL, model);
        activity.startActivity(intent);
    }

    public static PhotoDetailsPagerAdapter getPagerAdapter(PrivacyDetailActivity activity) {
        return activity.pagerAdapter;
    }

    public static int getCurrentPosition(PrivacyDetailActivity activity) {
        return activity.currentPosition;
    }

    /**
     * Returns the value before decrementing; for example, at 3 it returns 3 and leaves 2.
     */
    public static int getAndDecrementPosition(PrivacyDetailActivity activity) {
        return activity.currentPosition--;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_privacy_detail;
    }

    @Override
    public PrivacyDetailPresenter createPresenter() {
        return new PrivacyDetailPresenter();
    }

    @Override
    public void initView() {
        // The operator gets this activity, which implements both its delete and restore callbacks.
        photoOperator = new PrivatePhotoManager(this);
        // Precondition: the Intent carries the model, as start() ensures; initView uses it without
        // a check.
        PrivatePhotoDetailsModel model = getIntent().getParcelableExtra(EXTRA_MODEL);
        pagerAdapter = new PhotoDetailsPagerAdapter(this);
        pagerAdapter.setTapListener(this);
        pagerAdapter.setPhotos(model.getFiles());
        mViewPager.setAdapter(pagerAdapter);
        // Opens on the photo tapped in the album; false jumps there without the scroll animation.
        currentPosition = model.getPosition();
        mViewPager.setCurrentItem(currentPosition, false);
    }

    @Override
    public void onTap() {
        // mTop decides the new state and mBottom follows it, so the two bars show or hide
        // together.
        int visibility = mTop.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE;
        mTop.setVisibility(visibility);
        mBottom.setVisibility(visibility);
    }

    @OnClick(R2.id.album_back)
    public void back() {
        finish();
    }

    @OnClick(R2.id.bottom_delete)
    public void delete() {
        // The page is read at tap time and the photo is captured, so confirming deletes that photo
        // even if the pager has moved since.
        currentPosition = mViewPager.getCurrentItem();
        final CategoryFile photo = pagerAdapter.getItems().get(currentPosition);
        // Nothing is deleted unless the dialog's confirm action runs; progress then comes back
        // through this activity's DeleteCallback methods.
        new ConfirmDialog(this).create(getString(R.string.dialog_delete_title), getString(R.string.dialog_delete_desc),
                () -> photoOperator.deletePhotos(Collections.singletonList(photo), this)).show();
    }

    @OnClick(R2.id.bottom_unhide)
    public void unhide() {
        // Unhiding starts at once, without a confirmation, unlike delete.
        currentPosition = mViewPager.getCurrentItem();
        photoOperator.restorePhotos(Collections.singletonList(pagerAdapter.getItems().get(currentPosition)), this);
    }

    /**
     * Per-item delete progress is ignored; only completion matters here.
     */
    @Override
    public void onItemProcessed(CategoryFile file, int totalCount, int processIndex) {
    }

    @Override
    public void onAllProcessed() {
        // After a delete, the init task is posted to the main thread, where views may be changed.
        ThreadUtils.runOnMainThread(new PrivacyDetailInitTask(this));
    }

    /**
     * Per-item restore progress is ignored as well.
     */
    @Override
    public void onItemRestored(CategoryFile file, int totalCount, int processIndex) {
    }

    @Override
    public void onRestoreComplete() {
        // After an unhide, the refresh task is posted to the main thread for the same reason.
        ThreadUtils.runOnMainThread(new PrivacyDetailRefreshTask(this));
    }
}

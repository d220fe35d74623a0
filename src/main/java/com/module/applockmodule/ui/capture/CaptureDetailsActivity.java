/*
 * start passes the tapped list position. initView sets up the pager and a delete button behind a
 * confirmation dialog, then asks the presenter for photos. showPhotos keeps its own copy, hands it
 * to the pager adapter and turns to that position. deleteCurrent relies on photos and the adapter
 * staying in step by index.
 */
package com.module.applockmodule.ui.capture;

import android.content.Context;
import android.content.Intent;
import android.view.MenuItem;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.briveto.base.ui.base.BaseViewActivity;
import com.module.applockmodule.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.capture.adapter.CapturePagerAdapter;
import app.lock.mvp.LockedPhotoPresenter;
import app.lock.mvp.LockedPhotoView;
import app.lock.store.LockedPhotoItem;
import app.lock.store.LockedPhotoStore;

/**
 * The intruder photos one by one, opened at the one tapped in the list; the photo shown can be
 * deleted.
 */
public class CaptureDetailsActivity extends BaseViewActivity<LockedPhotoPresenter> implements LockedPhotoView {

    public static final String EXTRA_POSITION = "extra_position";

    public ViewPager viewPager;
    public CapturePagerAdapter adapter;
    /**
     * The list is in the same order as the pager's pages, so an index from viewPager is used on it
     * directly.
     */
    public List<LockedPhotoItem> photos = new ArrayList<>();

    public static void start(Context context, int position) {
        context.startActivity(new Intent(context, CaptureDetailsActivity.class).putExtra(EXTRA_POSITION, position));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_capture_details;
    }

    @Override
    public LockedPhotoPresenter createPresenter() {
        return new LockedPhotoPresenter();
    }

    @Override
    public void initView() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(R.string.applock_capture_title);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        viewPager = findViewById(R.id.viewPager);
        adapter = new CapturePagerAdapter(this);
        viewPager.setAdapter(adapter);
        findViewById(R.id.delete).setOnClickListener(v -> new AlertDialog.Builder(this)
                .setTitle(R.string.applock_delete_title)
                .setMessage(R.string.applock_delete_details)
                .setPositiveButton(R.string.applock_delete_confirm, (dialog, which) -> deleteCurrent())
                .setNegativeButton(R.string.applock_delete_cancel, null)
                .show());
        presenter.loadPhotos();
    }

    @Override
    public void showPhotos(List<? extends LockedPhotoItem> photos) {
        this.photos = new ArrayList<>(photos);
        adapter.setItems(this.photos);
        // false skips the page animation; when the intent has no position, the first photo opens.
        viewPager.setCurrentItem(getIntent().getIntExtra(EXTRA_POSITION, 0), false);
    }

    /** Deletes the photo shown, its file and its record; the screen closes after the last one. */
    public void deleteCurrent() {
        int index = viewPager.getCurrentItem();
        // This guards an empty list, where the current item is 0 but there is nothing to remove.
        if (index >= photos.size()) {
            return;
        }
        // Example: with photos [a, b, c] showing b, b is dropped, its small file is deleted, [a,
        // c] is saved through LockedPhotoStore, and page 1 is removed from the adapter.
        LockedPhotoItem item = photos.remove(index);
        // Only the small image's file is deleted here; a null path skips it.
        if (item.getLocalSmallPath() != null) {
            new File(item.getLocalSmallPath()).delete();
        }
        LockedPhotoStore.save(this, photos);
        adapter.removeItem(index);
        if (photos.isEmpty()) {
            finish();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}

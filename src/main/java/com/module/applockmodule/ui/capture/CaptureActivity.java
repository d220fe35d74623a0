/*
 * The presenter is asked for photos on each resume and answers through showPhotos, which swaps the
 * adapter's data and shows the empty hint when there are no photos. Taps go to
 * CaptureItemClickListener; the menu leads to SettingCaptureActivity or back.
 */
package com.module.applockmodule.ui.capture;

import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.briveto.base.ui.base.BaseViewActivity;
import com.module.applockmodule.R;

import java.util.ArrayList;
import java.util.List;

import app.capture.CaptureItemClickListener;
import app.capture.adapter.CaptureAdapter;
import app.lock.mvp.LockedPhotoListPresenter;
import app.lock.mvp.LockedPhotoListView;
import app.lock.store.LockedPhotoItem;
import app.util2.PageJumper;

/**
 * The intruder photos: who tried to open a locked app, with the app and the time. A tap opens the
 * photo; the menu opens the capture settings.
 */
public class CaptureActivity extends BaseViewActivity<LockedPhotoListPresenter> implements LockedPhotoListView {

    public Toolbar toolbar;
    public RecyclerView recyclerView;
    public TextView emptyText;
    /**
     * The adapter is built with an empty list so it can be attached in initView before any photo
     * has loaded.
     */
    public CaptureAdapter adapter = new CaptureAdapter(new ArrayList<LockedPhotoItem>());

    @Override
    public int getLayoutId() {
        return R.layout.activity_capture;
    }

    @Override
    public LockedPhotoListPresenter createPresenter() {
        return new LockedPhotoListPresenter();
    }

    @Override
    public void initView() {
        toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(R.string.applock_capture_title);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        emptyText = findViewById(R.id.text_hint1);
        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter.setOnItemClickListener(new CaptureItemClickListener(this));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Loading on every resume picks up photos deleted in the details screen.
        presenter.loadPhotos();
    }

    @Override
    public void showPhotos(List<? extends LockedPhotoItem> photos) {
        // The photos are copied into a list of the base type, since the presenter's List<? extends
        // LockedPhotoItem> cannot be passed where a List<LockedPhotoItem> is needed.
        adapter.setNewData(new ArrayList<LockedPhotoItem>(photos));
        // The hint shows only for an empty list and hides again once photos arrive.
        emptyText.setVisibility(photos.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_capture, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.applock_capture_setting_menu) {
            PageJumper.jump(this, SettingCaptureActivity.class);
            return true;
        }
        // The toolbar's up arrow acts as back.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}

/*
 * Supplies the shared bar layout and fills in its toolbar in initView. BaseViewActivity calls
 * initView after the layout is set and the presenter is created.
 */
package com.briveto.comm.ui;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.briveto.base.ui.base.BaseViewActivity;
import com.briveto.comm.R;

import app.framework.common.mvp.base.ActivityBase;

/**
 * A screen with a toolbar over a top view and one fragment container. The toolbar shows
 * getTitleText() and a back arrow; subclasses put their pages into getContainerId().
 */
public abstract class BaseBarActivity<P extends ActivityBase> extends BaseViewActivity<P> {

    public Toolbar mToolbar;
    public View mTopView;
    public View mContainer;

    public abstract String getTitleText();

    @Override
    public int getLayoutId() {
        return R.layout.activity_base_bar;
    }

    /**
     * Overriding this points mContainer at another view of the layout.
     */
    public int getContainerId() {
        return R.id.bar_container;
    }

    @Override
    public void initView() {
        mToolbar = findViewById(R.id.bar_toolbar);
        mTopView = findViewById(R.id.bar_top_view);
        mContainer = findViewById(getContainerId());
        mToolbar.setTitle(getTitleText());
        // The toolbar must become the support action bar before getSupportActionBar can show the
        // up arrow, whose taps arrive as android.R.id.home.
        setSupportActionBar(mToolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }
}

/*
 * Connects MainActivity2's three @BindView fields (the pager, the bottom bar and the splash
 * FrameLayout) to views found under the given source view, and clears them later. Each lookup
 * fails with an error naming the quoted field if its id is missing or holds another view type, so
 * the layout must contain all three. unbind nulls those fields and the target, and a second call
 * throws because the target is already null.
 */
package com.free.security.cleaner.antivirus.ui;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.free.security.cleaner.antivirus.R;

public class MainActivity2_ViewBinding implements Unbinder {
    public MainActivity2 target;

    @UiThread
    public MainActivity2_ViewBinding(MainActivity2 target, View source) {
        this.target = target;
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.container, "field 'mViewPager'", ViewPager.class);
        target.mNv = Utils.findRequiredViewAsType(source, R.id.navigation_view, "field 'mNv'", BottomNavigationBar.class);
        target.mSplashLayout = Utils.findRequiredViewAsType(source, R.id.splash_fragment, "field 'mSplashLayout'", FrameLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MainActivity2 target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.target = null;
        target.mViewPager = null;
        target.mNv = null;
        target.mSplashLayout = null;
    }
}

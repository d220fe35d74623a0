/*
 * Links MainActivity1's two @BindView fields to views in the inflated layout, and clears them
 * later. The constructor finds the pager by R.id.container and the bottom bar by
 * R.id.navigation_view; each quoted field name only labels the error raised when a view is missing
 * or has the wrong type. unbind nulls the same fields and works once per binding: a second call
 * finds target already null and throws.
 */
package com.free.security.cleaner.antivirus.ui;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;

public class MainActivity1_ViewBinding implements Unbinder {
    public com.free.security.cleaner.antivirus.ui.MainActivity1 target;

    @UiThread
    public MainActivity1_ViewBinding(com.free.security.cleaner.antivirus.ui.MainActivity1 target, View source) {
        this.target = target;
        target.mViewPager = Utils.findRequiredViewAsType(source, com.free.security.cleaner.antivirus.R.id.container, "field 'mViewPager'", ViewPager.class);
        target.mNv = Utils.findRequiredViewAsType(source, com.free.security.cleaner.antivirus.R.id.navigation_view, "field 'mNv'", BottomNavigationBar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        com.free.security.cleaner.antivirus.ui.MainActivity1 target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.target = null;
        target.mViewPager = null;
        target.mNv = null;
    }
}

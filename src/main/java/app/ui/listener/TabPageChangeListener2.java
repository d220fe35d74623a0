/*
 * Keeps the bottom bar in step with the pager: when a page becomes the selected one, the tab at
 * the same index in MainActivity2's mNv is selected. Scroll progress and scroll state are ignored.
 */
package app.ui.listener;

import androidx.viewpager.widget.ViewPager;

import com.free.security.cleaner.antivirus.ui.MainActivity2;

/**
 * A page swiped into view selects its tab in the bottom bar.
 */
public class TabPageChangeListener2 implements ViewPager.OnPageChangeListener {
    public final MainActivity2 activity;

    public TabPageChangeListener2(MainActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // The page index is used directly as the tab index, so pages and tabs must be in the same
        // order.
        activity.mNv.selectTab(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}

/*
 * Drives the pager from the bottom bar: the selected tab's index becomes the pager's current item,
 * and then the status bar is recoloured. Unselecting or reselecting a tab does nothing.
 */
package app.ui.listener;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.free.security.cleaner.antivirus.R;
import com.free.security.cleaner.antivirus.ui.MainActivity2;

/**
 * A tab of the bottom bar turns the pager to its page; the Home tab takes the status bar colour
 * that its page last set (MainActivity2.themeId), the others the main theme colour.
 */
public class TabSelectListener2 implements BottomNavigationBar.OnTabSelectedListener {
    public final MainActivity2 activity;

    public TabSelectListener2(MainActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public void onTabSelected(int position) {
        activity.mViewPager.setCurrentItem(position);
        // themeId is read each time a tab is chosen, so a value set while another tab shows takes
        // effect when the user returns to tab 0.
        activity.setStatusBarColor(position == 0 ? MainActivity2.themeId : R.color.theme_color_main);
    }

    @Override
    public void onTabUnselected(int position) {
    }

    @Override
    public void onTabReselected(int position) {
    }
}

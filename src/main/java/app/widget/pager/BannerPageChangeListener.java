/*
 * Drives the banner's skip and enter views while paging: skip shows on ordinary pages, enter on
 * the last page, and the two cross-fade while scrolling away from the second-to-last page. Each
 * view is touched only when the banner has one, so either may be absent.
 */
package app.widget.pager;

import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.viewpager.widget.ViewPager;

import com.module.browsermodule.widget.bgabanner.BGABanner;

/**
 * 页面滑动变化监听
 */
public class BannerPageChangeListener extends ViewPager.SimpleOnPageChangeListener {
    public final BGABanner banner;

    public BannerPageChangeListener(BGABanner banner) {
        this.banner = banner;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Scrolling from the second-to-last page: enter fades in and skip fades out with the
        // offset, and above 0.5 visibility flips. E.g. with 4 items, position 2 at offset 0.3
        // leaves skip visible at alpha 0.7 and enter gone; at 0.6 enter is visible at alpha 0.6
        // and skip gone.
        if (position == this.banner.getItemCount() - 2) {
            if (BGABanner.getEnterView(this.banner) != null) {
                ViewCompat.setAlpha(BGABanner.getEnterView(this.banner), positionOffset);
            }
            if (BGABanner.getSkipView(this.banner) != null) {
                ViewCompat.setAlpha(BGABanner.getSkipView(this.banner), 1 - positionOffset);
            }
            if (positionOffset > 0.5f) {
                if (BGABanner.getEnterView(this.banner) != null) {
                    BGABanner.getEnterView(this.banner).setVisibility(View.VISIBLE);
                }
                if (BGABanner.getSkipView(this.banner) != null) {
                    BGABanner.getSkipView(this.banner).setVisibility(View.GONE);
                }
            } else {
                if (BGABanner.getEnterView(this.banner) != null) {
                    BGABanner.getEnterView(this.banner).setVisibility(View.GONE);
                }
                if (BGABanner.getSkipView(this.banner) != null) {
                    BGABanner.getSkipView(this.banner).setVisibility(View.VISIBLE);
                }
            }
        } else if (position == this.banner.getItemCount() - 1) {
            if (BGABanner.getSkipView(this.banner) != null) {
                BGABanner.getSkipView(this.banner).setVisibility(View.GONE);
            }
            if (BGABanner.getEnterView(this.banner) != null) {
                BGABanner.getEnterView(this.banner).setVisibility(View.VISIBLE);
                ViewCompat.setAlpha(BGABanner.getEnterView(this.banner), 1);
            }
        } else {
            if (BGABanner.getSkipView(this.banner) != null) {
                BGABanner.getSkipView(this.banner).setVisibility(View.VISIBLE);
                ViewCompat.setAlpha(BGABanner.getSkipView(this.banner), 1);
            }
            if (BGABanner.getEnterView(this.banner) != null) {
                BGABanner.getEnterView(this.banner).setVisibility(View.GONE);
            }
        }
    }
}

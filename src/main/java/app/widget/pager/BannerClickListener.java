/*
 * Throttled button handler: on an accepted click it calls the banner's button delegate, doing
 * nothing when the banner has none.
 */
package app.widget.pager;

import android.view.View;

import com.module.browsermodule.widget.bgabanner.BGABanner;

/**
 * 按钮点击事件处理
 */
public class BannerClickListener extends ThrottledClickListener {
    public final BGABanner banner;

    public BannerClickListener(BGABanner banner) {
        this.banner = banner;
    }

    @Override
    public void onThrottledClick(View v) {
        if (BGABanner.getButtonDelegate(this.banner) != null) {
            BGABanner.getButtonDelegate(this.banner).onButtonClick();
        }
    }
}

/*
 * Throttled item-click handler that reports the banner's current page and its model to the
 * banner's item-click delegate.
 */
package app.widget.pager;

import android.view.View;

import com.module.browsermodule.widget.bgabanner.BGABanner;

/**
 * 点击 item 事件处理
 */
public class BannerItemClickListener extends ThrottledClickListener {
    public final BGABanner.BannerClickDelegate itemListener;

    public BannerItemClickListener(BGABanner.BannerClickDelegate itemListener) {
        this.itemListener = itemListener;
    }

    @Override
    public void onThrottledClick(View v) {
        // The pager position is reduced modulo the item-view count, e.g. pager item 7 with 3 views
        // gives index 1; the model is null when the banner has no models list.
        int currentItem = BGABanner.getViewPager(this.itemListener.banner).getCurrentItem() % BGABanner.getItemViews(this.itemListener.banner).size();
        BGABanner.getItemClickDelegate(this.itemListener.banner).onItemClick(this.itemListener.banner, v, BGABanner.getModels(this.itemListener.banner) == null ? null : BGABanner.getModels(this.itemListener.banner).get(currentItem), currentItem);
    }
}

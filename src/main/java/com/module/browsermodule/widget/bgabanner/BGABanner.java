/*
 * Banner widget wrapping a ViewPager. setData inflates one page view per model and installs
 * BannerClickDelegate as the pager adapter, which fills each page through the Adapter as it is
 * shown. Auto play is a Runnable that reposts itself on this view's queue. It is started by
 * setData, by attaching to a window and by lifting a finger, and it is stopped by detaching, by
 * touching down or by turning it off. Static accessors expose the fields of a given banner.
 */
package com.module.browsermodule.widget.bgabanner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import app.widget.pager.BannerClickListener;
import app.widget.pager.BannerItemClickListener;
import app.widget.pager.BannerPageChangeListener;
import app.widget.pager.FixedDurationScroller;
import app.widget.pager.PageTransformer;
import app.widget.pager.PageTransformerType;

/**
 * Pager of pages made from one layout, one page per model. The adapter fills each page; auto play
 * turns the pages every few seconds. The helpers of app.widget.pager do the throttled clicks, the
 * guide enter/skip views, the page transformer and the fixed page-turn duration.
 */
public class BGABanner extends RelativeLayout {

    public BannerViewPager viewPager;
    /**
     * The page views, one per model in the same order. Its size is the page count for both the
     * pager and auto play, and it stays empty until setData.
     */
    public List<View> itemViews = new ArrayList<>();
    public List<?> models;
    public Adapter adapter;
    public Delegate itemClickDelegate;
    public GuideDelegate buttonDelegate;
    public View enterView;
    public View skipView;
    public boolean autoPlayAble = true;
    public int autoPlayInterval = 3000;
    /**
     * Page-turn animation length in milliseconds. It is read only in the constructor, where field
     * initializers have already set it to 800, so changing it later does not affect the installed
     * scroller.
     */
    public int pageChangeDuration = 800;
    /**
     * Advances one page, then asks startAutoPlay to schedule the next turn. The modulo wraps the
     * last page back to the first: with 3 pages, (2 + 1) % 3 = 0. With one page or none,
     * startAutoPlay schedules nothing.
     */
    public final Runnable autoPlayTask = new Runnable() {
        @Override
        public void run() {
            if (getItemCount() > 1) {
                viewPager.setCurrentItem((viewPager.getCurrentItem() + 1) % getItemCount(), true);
            }
            startAutoPlay();
        }
    };

    public BGABanner(Context context) {
        this(context, null);
    }

    public BGABanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new BannerViewPager(context);
        viewPager.setId(View.generateViewId());
        viewPager.setPageTransformer(true, PageTransformer.create(PageTransformerType.Default));
        viewPager.addOnPageChangeListener(new BannerPageChangeListener(this));
        try {
            // Reflection replaces ViewPager's private scroller with one of fixed duration, so
            // animated page turns take pageChangeDuration milliseconds.
            Field scroller = ViewPager.class.getDeclaredField("mScroller");
            scroller.setAccessible(true);
            scroller.set(viewPager, new FixedDurationScroller(context, pageChangeDuration));
        } catch (Exception ignored) {
            // The pager keeps its own scroller.
        }
        addView(viewPager, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public static GuideDelegate getButtonDelegate(BGABanner banner) {
        return banner.buttonDelegate;
    }

    public static View getEnterView(BGABanner banner) {
        return banner.enterView;
    }

    public static View getSkipView(BGABanner banner) {
        return banner.skipView;
    }

    public static ViewPager getViewPager(BGABanner banner) {
        return banner.viewPager;
    }

    public static List<View> getItemViews(BGABanner banner) {
        return banner.itemViews;
    }

    public static List<?> getModels(BGABanner banner) {
        return banner.models;
    }

    public static Delegate getItemClickDelegate(BGABanner banner) {
        return banner.itemClickDelegate;
    }

    public int getItemCount() {
        return itemViews.size();
    }

    public void setAdapter(Adapter adapter) {
        this.adapter = adapter;
    }

    /**
     * Turning auto play off also cancels a pending turn. Turning it on schedules nothing until the
     * next startAutoPlay.
     */
    public void setAutoPlayAble(boolean autoPlayAble) {
        this.autoPlayAble = autoPlayAble;
        if (!autoPlayAble) {
            stopAutoPlay();
        }
    }

    /**
     * Lets the user swipe the pages or not; auto play turns them either way.
     */
    public void setScrollEnabled(boolean enabled) {
        viewPager.scrollable = enabled;
    }

    /**
     * One page per model, each inflated from layoutResId and filled by the adapter when the pager
     * shows it. tips are not shown.
     */
    public void setData(int layoutResId, List<?> models, List<String> tips) {
        // A null model list counts as zero pages, which leaves the pager empty and auto play
        // unscheduled.
        List<View> views = new ArrayList<>();
        int count = models == null ? 0 : models.size();
        for (int i = 0; i < count; i++) {
            views.add(LayoutInflater.from(getContext()).inflate(layoutResId, viewPager, false));
        }
        this.models = models;
        this.itemViews = views;
        // The enter and skip listeners are set only here, so those views must be assigned before
        // setData is called.
        if (enterView != null) {
            enterView.setOnClickListener(new BannerClickListener(this));
        }
        if (skipView != null) {
            skipView.setOnClickListener(new BannerClickListener(this));
        }
        // A new adapter on every call makes the pager drop its old pages and rebuild them from the
        // new itemViews.
        viewPager.setAdapter(new BannerClickDelegate(this));
        startAutoPlay();
    }

    public void startAutoPlay() {
        // Cancelling first keeps at most one turn queued, however often this is called.
        stopAutoPlay();
        // Needs more than one page and a window; a banner that was detached is restarted by
        // onAttachedToWindow.
        if (autoPlayAble && getItemCount() > 1 && isAttachedToWindow()) {
            postDelayed(autoPlayTask, autoPlayInterval);
        }
    }

    public void stopAutoPlay() {
        removeCallbacks(autoPlayTask);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // A finger on the pager holds auto play until it lifts.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            stopAutoPlay();
        } else if (ev.getAction() == MotionEvent.ACTION_UP || ev.getAction() == MotionEvent.ACTION_CANCEL) {
            startAutoPlay();
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        startAutoPlay();
    }

    @Override
    public void onDetachedFromWindow() {
        // Stopping before the detach keeps a queued turn from firing on a banner that is off
        // screen.
        stopAutoPlay();
        super.onDetachedFromWindow();
    }

    /**
     * The pager's adapter: shows the page views and has the adapter fill each one it shows. Taps
     * on a page go to the item click delegate.
     */
    public static class BannerClickDelegate extends PagerAdapter {
        public final BGABanner banner;

        public BannerClickDelegate(BGABanner banner) {
            this.banner = banner;
        }

        @Override
        public int getCount() {
            return banner.getItemCount();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // Page views are reused rather than created here, and destroyItem only removes them
            // from the container. The parent check below keeps a view that is still attached from
            // being added twice, since ViewGroup.addView throws for a view that already has a
            // parent.
            View view = banner.itemViews.get(position);
            if (banner.itemClickDelegate != null) {
                view.setOnClickListener(new BannerItemClickListener(this));
            }
            // The page is refilled every time the pager instantiates it, with the model at the
            // same index. models is non-null whenever the page count is above zero.
            if (banner.adapter != null) {
                banner.adapter.fillBannerItem(banner, view, banner.models.get(position), position);
            }
            if (view.getParent() == null) {
                container.addView(view);
            }
            return view;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }

    /**
     * A ViewPager whose swiping can be switched off.
     */
    public static class BannerViewPager extends ViewPager {
        public boolean scrollable = true;

        public BannerViewPager(Context context) {
            super(context);
        }

        @Override
        public boolean onInterceptTouchEvent(MotionEvent ev) {
            // With scrolling off, neither method lets the pager take touches, so swipes are
            // ignored while taps still reach the page views.
            return scrollable && super.onInterceptTouchEvent(ev);
        }

        @Override
        public boolean onTouchEvent(MotionEvent ev) {
            return scrollable && super.onTouchEvent(ev);
        }
    }

    /**
     * The calls into this interface are unchecked, so V and M must match the page layout's root
     * view type and the element type of the model list.
     */
    public interface Adapter<V extends View, M> {
        void fillBannerItem(BGABanner banner, V itemView, M model, int position);
    }

    public interface Delegate<V extends View, M> {
        void onItemClick(BGABanner banner, V itemView, M model, int position);
    }

    public interface GuideDelegate {
        void onButtonClick();
    }
}

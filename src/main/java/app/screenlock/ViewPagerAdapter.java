/*
 * Feeds a fixed list of pre-built views to a ViewPager. Each page view is itself the key object
 * returned by instantiateItem, so isViewFromObject compares by identity and destroyItem removes
 * that same view. The list is held by reference, so getCount reflects its current size.
 */
package app.screenlock;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;

public class ViewPagerAdapter extends PagerAdapter {

    public ArrayList<View> pages;

    public ViewPagerAdapter(ArrayList<View> pages){
        this.pages = pages;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return pages.size();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // A view can have only one parent, so a page must be removed by destroyItem before it is
        // added again.
        container.addView(pages.get(position));
        return pages.get(position);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // Identity comparison works because instantiateItem returns the page view itself as the
        // key.
        return view == object;
    }
}

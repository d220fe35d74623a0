/*
 * Forwards taps on a photo page to the pager adapter's PhotoDetailsListener. The listener is read
 * at tap time and the tap is ignored when none is set; the tap coordinates are not used.
 */
package ui.adapter;

import android.view.View;

import app.photo.gesture.PhotoViewAttacher;

public class DetailsTapListener implements PhotoViewAttacher.OnViewTapListener {
    public final PhotoDetailsPagerAdapter pagerAdapter;

    public DetailsTapListener(PhotoDetailsPagerAdapter pagerAdapter) {
        this.pagerAdapter = pagerAdapter;
    }

    @Override
    public void onViewTap(View view, float x, float y) {
        // Reading the field on each tap means a listener set after the page was created still
        // receives taps.
        PhotoDetailsPagerAdapter.PhotoDetailsListener photoDetailsListener = pagerAdapter.tapListener;
        if (photoDetailsListener != null) {
            photoDetailsListener.onTap();
        }
    }

}

/*
 * Supplies one zoomable page per CategoryFile to a ViewPager. Each page is inflated on demand, and
 * a PhotoViewAttacher on it forwards taps to the single listener registered on the adapter. The
 * adapter keeps its own copy of the photo list. setPhotos and removeItem change that copy and
 * refresh all pages.
 */
package ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.briveto.photomodule.R;
import app.photo.gesture.PhotoViewAttacher;
import com.briveto.photomodule.data.CategoryFile;
import com.briveto.photomodule.photoview.PhotoView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class PhotoDetailsPagerAdapter extends PagerAdapter {

    public interface PhotoDetailsListener {
        void onTap();
    }

    public final LayoutInflater inflater;
    /**
     * Stores the application context rather than the one passed in, so the adapter does not keep
     * that caller's context alive.
     */
    public Context appContext;
    public List<CategoryFile> photos = new ArrayList<>();
    public PhotoDetailsListener tapListener;

    public PhotoDetailsPagerAdapter(Context context) {
        this.appContext = context.getApplicationContext();
        inflater = LayoutInflater.from(context);
    }

    public List<CategoryFile> getItems() {
        return photos;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page view itself as the key object, so an identity
        // comparison is enough.
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return photos == null ? 0 : photos.size();
    }

    @Override
    public int getItemPosition(Object object) {
        // forces the pages to be rebuilt on notifyDataSetChanged
        return POSITION_NONE;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        final CategoryFile photoModel = photos.get(position);
        final View view = inflater.inflate(R.layout.layout_photo_details_item, container, false);
        final PhotoView photoView = (PhotoView) view.findViewById(R.id.private_photo_details_img);
        PhotoViewAttacher attacher = new PhotoViewAttacher(photoView);
        // The tap listener reads the adapter's tapListener when a tap happens, so calling
        // setTapListener later also affects pages that already exist.
        DetailsTapListener tapListener = new DetailsTapListener(this);
        attacher.setOnViewTapListener(tapListener);
        photoView.setImageUriLocal(new File(photoModel.getFilePath()));
        container.addView(view);
        return view;
    }

    public void setPhotos(List<CategoryFile> photoModels) {
        photos.clear();
        // Copies the entries into the adapter's own list, so later changes to the caller's list
        // are not seen until setPhotos is called again.
        photos.addAll(photoModels);
        notifyDataSetChanged();
    }

    public void removeItem(int position) {
        // The position must lie in 0..getCount()-1, or List.remove throws
        // IndexOutOfBoundsException.
        photos.remove(position);
        notifyDataSetChanged();
    }

    public void setTapListener(PhotoDetailsListener listener) {
        this.tapListener = listener;
    }

}

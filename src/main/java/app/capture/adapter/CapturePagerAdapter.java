/*
 * Pages locked-app capture photos in a ViewPager, inflating one item_capture_details view per
 * position with the app icon, app name, formatted time and the small photo. Like the list adapter,
 * it reads each photo's bounds first and rotates landscape files by -90 degrees through a shared
 * RequestOptions. Each page's key object is its own view, which isViewFromObject compares by
 * identity and destroyItem removes. Changes go through setItems or removeItem, which both call
 * notifyDataSetChanged; getItemPosition then reports every page as changed, so all pages are
 * rebuilt from the current list.
 */
package app.capture.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import app.core.AppHolder;
import app.util.PackageUtils;
import com.common.base.util.RotateTransform;
import app.lock.store.LockedPhotoItem;
import com.module.applockmodule.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class CapturePagerAdapter extends PagerAdapter {
    public final LayoutInflater inflater;
    /**
     * Owned copy of the data; setItems refills it in place rather than keeping the caller's list.
     */
    public List<LockedPhotoItem> items = new ArrayList<>();
    public Calendar calendar = Calendar.getInstance();
    public SimpleDateFormat dateFormat = new SimpleDateFormat("HH:mm   MM\\dd\\yyyy");
    public Context context;
    public RequestOptions requestOptions = new RequestOptions().centerCrop();
    public RotateTransform rotateTransform =
            new RotateTransform(AppHolder.INSTANCE.getApp(), -90f);
    public RotateTransform plainTransform =
            new RotateTransform(AppHolder.INSTANCE.getApp(), 0f);
    public BitmapFactory.Options boundsOptions = new BitmapFactory.Options();

    public CapturePagerAdapter(Context context) {
        // Icon and name lookups and the Glide loads use the application context, while the
        // inflater comes from the passed context so inflated views keep its theme.
        this.context = context.getApplicationContext();
        inflater = LayoutInflater.from(context);
    }

    public void setItems(List<LockedPhotoItem> items) {
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    @Override public boolean isViewFromObject(View view, Object o) {
        return view == o;
    }

    @Override public Object instantiateItem(ViewGroup container, int position) {
        LockedPhotoItem item = items.get(position);
        // Inflated with attachToRoot false because the view is added to the container explicitly
        // below and returned as the page key.
        View view = inflater.inflate(R.layout.item_capture_details, container, false);
        ImageView imageView = view.findViewById(R.id.img_content);
        ImageView iconImage = view.findViewById(R.id.img_icon);
        TextView textName = view.findViewById(R.id.text_name);
        TextView textDate = view.findViewById(R.id.text_date);
        iconImage.setImageDrawable(PackageUtils.INSTANCE.getAppIcon(this.context, item.getPkgName()));
        textName.setText(PackageUtils.INSTANCE.getAppName(this.context, item.getPkgName()));
        calendar.setTimeInMillis(item.getTime());

        textDate.setText(dateFormat.format(calendar.getTime()));
        //判断需要旋转
        boundsOptions.inJustDecodeBounds = true;
        // Only the bounds are decoded here; a file wider than tall, such as 4000x3000, gets the
        // -90 degree transform and any other shape the 0 degree one.
        BitmapFactory.decodeFile(item.getLocalSmallPath(), boundsOptions);
        if (boundsOptions.outWidth > boundsOptions.outHeight) {
            requestOptions.transform(rotateTransform);
        } else {
            requestOptions.transform(plainTransform);
        }
        RequestBuilder<Bitmap> requestBuilder = Glide.with(CapturePagerAdapter.this.context).asBitmap();
        requestBuilder.load(item.getLocalSmallPath());
        requestBuilder.apply(requestOptions).into(imageView);
        container.addView(view);
        return view;
    }

    public void removeItem(int position) {
        // Position must be a valid index into items, or the list throws before the pager is
        // notified.
        items.remove(position);
        notifyDataSetChanged();
    }

    @Override public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override public int getCount() {
        // The list is public and reassignable, so a null value is reported as zero pages.
        return items == null ? 0 : items.size();
    }

    @Override public int getItemPosition(Object object) {
        // Returning POSITION_NONE while any item exists makes the pager destroy and re-instantiate
        // every page after a change; with no items, the default result is used.
        if (getCount() > 0) {
            return POSITION_NONE;
        }
        return super.getItemPosition(object);
    }
}

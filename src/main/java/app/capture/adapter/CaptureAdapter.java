/*
 * Binds each LockedPhotoItem to an item_capture row. The row shows the app icon and app name
 * looked up from the item's package name, the item's time, and its small photo, which Glide loads
 * as a center-cropped bitmap. Before each load, only the photo's bounds are read from disk to
 * choose between a -90 degree rotation and a 0 degree one. The calendar, date format, request
 * options and bounds options are single instances reused by every call to convert rather than
 * created per row.
 */
package app.capture.adapter;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import quickadapter.holder.BaseQuickAdapter;
import quickadapter.holder.BaseViewHolder;
import app.core.AppHolder;
import app.util.PackageUtils;
import com.common.base.util.RotateTransform;
import app.lock.store.LockedPhotoItem;
import com.module.applockmodule.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;

public final class CaptureAdapter extends BaseQuickAdapter<LockedPhotoItem, BaseViewHolder> {
    public final Calendar calendar;
    public final SimpleDateFormat dateFormat;
    public final RotateTransform rotateTransform;
    public final RotateTransform plainTransform;
    public final RequestOptions requestOptions;
    public final BitmapFactory.Options boundsOptions;

    public CaptureAdapter(List<? extends LockedPhotoItem> data) {
        super(R.layout.item_capture, (List<LockedPhotoItem>) data);
        this.calendar = Calendar.getInstance();
        // The Java escape \\ gives one backslash, which SimpleDateFormat prints literally, so the
        // text is hour:minute, three spaces, then month\day\year.
        this.dateFormat = new SimpleDateFormat("HH:mm   MM\\dd\\yyyy");
        this.requestOptions = new RequestOptions().centerCrop();
        RotateTransform.Companion companion = RotateTransform.Companion;
        Application application = AppHolder.INSTANCE.getApp();
        // Both transforms are kept so that each bind sets one explicitly on the shared
        // requestOptions, instead of inheriting the rotation chosen for an earlier row.
        this.rotateTransform = new RotateTransform(application.getApplicationContext(), -90.0F);
        application = AppHolder.INSTANCE.getApp();
        this.plainTransform = new RotateTransform(application.getApplicationContext(), 0.0F);
        this.boundsOptions = new BitmapFactory.Options();
    }

    @Override
    public void convert(BaseViewHolder helper, LockedPhotoItem item) {
        //判断需要旋转
        boundsOptions.inJustDecodeBounds = true;
        // With inJustDecodeBounds set, decodeFile allocates no pixels and only fills outWidth and
        // outHeight; for example, a 1920x1080 file is wider than tall, so it takes the -90 degree
        // transform.
        BitmapFactory.decodeFile(item.getLocalSmallPath(), boundsOptions);
        if (boundsOptions.outWidth > boundsOptions.outHeight) {
            requestOptions.transform(rotateTransform);
        } else {
            requestOptions.transform(plainTransform);
        }
        // The item time is in epoch milliseconds; the shared calendar holds it until it is
        // formatted for text_date below.
        calendar.setTimeInMillis(item.getTime());
        helper.setImageDrawable(
                R.id.img_icon,
                PackageUtils.INSTANCE.getAppIcon(
                        this.mContext,
                        item.getPkgName()
                )
        );
        helper.setText(
                R.id.text_name,
                PackageUtils.INSTANCE.getAppName(
                        this.mContext,
                        item.getPkgName()
                )
        );

        helper.setText(R.id.text_date, dateFormat.format(calendar.getTime()));
        RequestBuilder<Bitmap> requestBuilder = Glide.with(CaptureAdapter.this.mContext).asBitmap();
        requestBuilder.load(item.getLocalSmallPath());
        // Options are applied after the transform is chosen above, so the load uses this row's
        // rotation.
        requestBuilder.apply(requestOptions).into((ImageView) helper.getView(R.id.img_content));
    }
}

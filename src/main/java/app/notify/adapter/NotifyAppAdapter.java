/*
 * Binds each MessageItem to one list row: the title and content fill two text views, the icon is
 * looked up from the item's package name, and the row layout and check box are registered as click
 * targets for the base adapter's child-click callback. The check box is set from item.isChecked()
 * on every bind, so a recycled row shows the state of the item it now holds.
 */
package app.notify.adapter;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.util.Log;

import androidx.annotation.Nullable;

import com.module.notifymodule.R;
import com.briveto.comm.widget.ImageCheckBox;

import app.evlera.model.MessageItem;
import quickadapter.holder.BaseQuickAdapter;
import quickadapter.holder.BaseViewHolder;

import java.util.List;

/**
 * 应用列表
 */
public class NotifyAppAdapter extends BaseQuickAdapter<MessageItem, BaseViewHolder> {

    public NotifyAppAdapter(int layoutResId, @Nullable List<MessageItem> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, MessageItem item) {
        Log.d("DDD", "convert " + item.toString());
        helper.setText(R.id.notify_item_app_name, item.getTitle());
        helper.setText(R.id.notify_item_app_content, item.getContent());
        //load app icon
        helper.setImageDrawable(R.id.notify_item_img, loadAppIcon(item.getPkgName()));
        helper.addOnClickListener(R.id.notify_item_layout);
        helper.addOnClickListener(R.id.notify_item_check_box);
        ((ImageCheckBox) helper.getView(R.id.notify_item_check_box)).setCheck(item.isChecked());
    }

    /**
     * Looks the package up through the adapter context's PackageManager with no extra flags and
     * returns its icon. If the package is not installed, NameNotFoundException is caught and the
     * module's launcher mipmap is returned instead.
     */
    public Drawable loadAppIcon(String packageName) {
        PackageManager pm = mContext.getPackageManager();
        Drawable iconDrawable = null;
        try {
            ApplicationInfo applicationInfo = pm.getApplicationInfo(packageName, 0);
            iconDrawable = applicationInfo.loadIcon(pm);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            iconDrawable = mContext.getResources().getDrawable(R.mipmap.ic_launcher);
        }
        return iconDrawable;
    }
}

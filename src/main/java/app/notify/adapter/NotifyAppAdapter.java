package app.notify.adapter;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.util.Log;

import androidx.annotation.Nullable;

import com.module.notifymodule.R;
import com.briveto.comm.widget.ImageCheckBox;

import app.evlera.model.MessageItem;
import quickadapter.holder.g_2;
import quickadapter.holder.i_2;

import java.util.List;

/**
 * 应用列表
 */
public class NotifyAppAdapter extends g_2<MessageItem, i_2> {

    public NotifyAppAdapter(int layoutResId, @Nullable List<MessageItem> data) {
        super(layoutResId, data);
    }

    @Override
    public void a(i_2 helper, MessageItem item) {
        // Logs on every bind, so toString runs once per row shown.
        Log.d("DDD", "convert " + item.toString());
        helper.a(R.id.notify_item_app_name, item.getTitle());
        helper.a(R.id.notify_item_app_content, item.getContent());
        //load app icon
        helper.a(R.id.notify_item_img, loadAppIcon(item.getPkgName()));
        helper.a(R.id.notify_item_layout);
        helper.a(R.id.notify_item_check_box);
        ((ImageCheckBox) helper.b(R.id.notify_item_check_box)).setCheck(item.isChecked());
    }

    /**
     * Falls back to the launcher mipmap when the package is not installed, so a row never gets a
     * null icon for a missing package.
     */
    public Drawable loadAppIcon(String packageName) {
        PackageManager pm = w.getPackageManager();
        Drawable iconDrawable = null;
        try {
            // Flags 0 requests no extra metadata; only the icon is read.
            ApplicationInfo applicationInfo = pm.getApplicationInfo(packageName, 0);
            iconDrawable = applicationInfo.loadIcon(pm);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            iconDrawable = w.getResources().getDrawable(R.mipmap.ic_launcher);
        }
        return iconDrawable;
    }
}

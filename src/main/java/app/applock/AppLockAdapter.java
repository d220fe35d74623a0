/*
 * Binds CommLockInfo items into list rows that show only the app's icon, looked up by package
 * name. The icon is registered as a child click target, so clicks on it go through the holder's
 * ChildClickListener.
 */
package app.applock;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.util.Log;

import androidx.annotation.Nullable;

import com.free.security.cleaner.antivirus.R;
import com.module.applockmodule.mvp.bean.CommLockInfo;

import quickadapter.holder.BaseQuickAdapter;
import quickadapter.holder.BaseViewHolder;

import java.util.List;

public class AppLockAdapter extends BaseQuickAdapter<CommLockInfo, BaseViewHolder> {

    public AppLockAdapter(int layoutResId, @Nullable List<CommLockInfo> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, CommLockInfo item) {
        if(item != null)
        Log.d("DDD", "data "+item.toString());
        // addOnClickListener records applock_icon in childClickIds and attaches a
        // ChildClickListener to it.
        helper.setImageDrawable(R.id.applock_icon, getAppIcon(item.getPackageName()));
        helper.addOnClickListener(R.id.applock_icon);
    }

    /**
     * Uses mContext from the base adapter. When the package is not installed, it logs the
     * exception and returns icon_default_no_bg instead.
     */
    public Drawable getAppIcon(String packageName) {
        Drawable icon = null;
        PackageManager pm = mContext.getPackageManager();
        try {
            ApplicationInfo ai = pm.getApplicationInfo(packageName, 0);
            icon = ai.loadIcon(pm);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            icon = mContext.getResources().getDrawable(R.drawable.icon_default_no_bg);
        }
        return icon;
    }
}

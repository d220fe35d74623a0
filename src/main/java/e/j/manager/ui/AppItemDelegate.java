/*
 * Binds one AppInfo to a row of the app list. It loads the icon from the APK file with Glide and
 * shows the name and the formatted first-install time. Tapping the row or its uninstall button
 * sends a package uninstall request. It is the only delegate AppListAdapter adds, so it draws
 * every row.
 */
package e.j.manager.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.ImageView;
import android.widget.TextView;

import com.module.appmanager.R;
import com.briveto.base.BaseApplication;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import app.util.FormatUtils;
import e.j.manager.data.AppInfo;
import com.zhy.adapter.recyclerview.base.ItemViewDelegate;
import com.zhy.adapter.recyclerview.base.ViewHolder;

public class AppItemDelegate implements ItemViewDelegate<AppInfo> {

    public Context context;

    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_apps_manager;
    }

    @Override
    public boolean isForViewType(AppInfo item, int position) {
        // Always true, so every item uses this one layout.
        return true;
    }

    @Override
    public void convert(ViewHolder holder, AppInfo appInfo, int position) {
        // Overwritten on each bind with the context of the row being bound.
        context = holder.getConvertView().getContext();

        ImageView appIcon = holder.getView(R.id.item_icon);


        TextView appName = holder.getView(R.id.item_app_name);

        TextView appInstallTime = holder.getView(R.id.item_app_install_time);

        Uri uri = new Uri.Builder().scheme("file").path(appInfo.getApkPath()).build();


        // Uses the application context so the load is not tied to the row's activity. It decodes
        // at 144x144 and shows the launcher icon while loading or on failure.
        Glide.with(BaseApplication.getAppContext()).load(uri)
                .apply(new RequestOptions()
                        .centerCrop()
                        .override(144, 144)
                        .placeholder(R.mipmap.ic_launcher)
                        .error(R.mipmap.ic_launcher))
                .into(appIcon);
        appName.setText(appInfo.getAppName());

        String formatTimeStamp = FormatUtils.formatTime(appInfo.getFirstInstallTime(), FormatUtils.DATE_FORMAT);
        appInstallTime.setText(formatTimeStamp);

        // Both the button and the whole row start the same uninstall, so a tap anywhere on the row
        // prompts removal.
        holder.getView(R.id.item_unInstall).setOnClickListener(v -> {
            uninstallApp(appInfo,holder);
        });

        holder.itemView.setOnClickListener(v -> {
            uninstallApp(appInfo,holder);
        });



    }

    public void uninstallApp(AppInfo appInfo,ViewHolder holder){
        Uri packageURI = Uri.parse("package:" + appInfo.getPkgName());
        // ACTION_DELETE with a package: URI asks the system to uninstall that package behind its
        // own confirmation screen; the list is not updated here.
        Intent uninstallIntent = new Intent(Intent.ACTION_DELETE, packageURI);

        holder.itemView.getContext().startActivity(uninstallIntent);


    }
}

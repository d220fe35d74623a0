/*
 * Binds CommLockInfo items into a list of title rows (type 1), which show the title string, and
 * app rows (type 2), which show one app's name, icon and lock state.
 */
package app.lock.adapter;

import android.annotation.SuppressLint;
import android.content.pm.ApplicationInfo;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import quickadapter.multitype.BaseMultiItemQuickAdapter;
import quickadapter.holder.BaseViewHolder;
import com.module.applockmodule.R;
import com.module.applockmodule.mvp.bean.CommLockInfo;

import java.util.List;

public class AppListAdapter extends BaseMultiItemQuickAdapter<CommLockInfo, BaseViewHolder> {

    public AppListAdapter(@Nullable List<CommLockInfo> data) {
        super(data);
        // Type 2 uses item_app and type 1 the title layout; the view type comes from each
        // CommLockInfo's item type.
        addItemType(2, R.layout.item_app);
        addItemType(1, R.layout.item_app_title);

    }
    
    @Override
    @SuppressLint("ResourceAsColor")
    public void convert(BaseViewHolder helper, CommLockInfo item) {
        switch (helper.getItemViewType()) {
            case 1:
                helper.setText(R.id.text_title, item.getTitlestring());
                break;
            case 2:
                helper.setText(R.id.text_name, item.getAppName());
                ImageView checkBox = ((ImageView) helper.getView(R.id.check_box));
                // The lock flag is shown only through the ImageView's selected state, and no click
                // target is registered for this row.
                checkBox.setSelected(item.isLocked());
                ApplicationInfo applicationInfo = item.getAppInfo();
                // The icon is fetched from the package manager on every bind.
                helper.setImageDrawable(R.id.img_icon, mContext.getPackageManager().getApplicationIcon(applicationInfo));
                break;
        }
    }
}

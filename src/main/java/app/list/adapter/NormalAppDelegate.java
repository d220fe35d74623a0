/*
 * Binds scan entries of category NORMAL to the item_list_normal row. isForViewType picks them out,
 * and convert fills in the app icon looked up by package name, the entry's name and its checked
 * state.
 */
package app.list.adapter;

import android.graphics.drawable.Drawable;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.briveto.batterymodule.R;

import app.ui.delegate.ItemViewDelegate;
import app.ui.holder.CommonViewHolder;
import app.util.PackageUtils;
import app.core.battery.scan.model.ScanCategory;
import app.core.battery.scan.model.ScanEntry;

public final class NormalAppDelegate implements ItemViewDelegate<ScanEntry> {

    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_list_normal;
    }

    @Override
    public boolean isForViewType(ScanEntry item, int position) {
        // Only NORMAL entries match here, so entries of other categories, such as TOP, are left
        // for other delegates like TopResultDelegate.
        return item.getMainType() == ScanCategory.NORMAL;
    }

    @Override
    public void convert(CommonViewHolder holder, ScanEntry entity, int position) {
        // The icon is fetched before any view is checked, so the package lookup runs even when the
        // layout has no icon view.
        Drawable drawable = PackageUtils.INSTANCE.getAppIcon(holder.itemView.getContext(), entity.getPackageName());
        ImageView icon = holder.findView(R.id.app_icon);
        TextView name = holder.findView(R.id.app_name);
        CheckBox check = holder.findView(R.id.app_check);
        // Each view is null-checked on its own, so a layout that lacks one of the three ids still
        // binds the other two.
        if (icon != null) {
            icon.setImageDrawable(drawable);
        }
        if (name != null) {
            name.setText(entity.getName());
        }
        if (check != null) {
            check.setChecked(entity.isChecked());
        }
    }

    @Override
    public boolean isFullSpan() {
        return true;
    }
}

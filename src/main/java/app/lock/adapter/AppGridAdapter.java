/*
 * Binds AppGroup items into a list where each row is either a section title or a row of up to four
 * apps. View type 1 shows the group title. View type 2 fills slots 0 to 3 from the group's lock
 * infos, each with app name, icon from the PackageManager and a checkbox image whose selected
 * state carries the lock flag. Rows are recycled, so each branch shows the slots it fills and
 * hides the rest. That keeps a row bound first with four apps and then with two from showing stale
 * slots.
 */
package app.lock.adapter;

import android.content.pm.ApplicationInfo;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import quickadapter.multitype.BaseMultiItemQuickAdapter;
import quickadapter.holder.BaseViewHolder;
import com.module.applockmodule.R;

import applock.parcel.AppGroup;

import java.util.List;

public class AppGridAdapter extends BaseMultiItemQuickAdapter<AppGroup, BaseViewHolder> {

    public AppGridAdapter(@Nullable List data) {
        super(data);
        // The view type comes from each AppGroup's item type, so groups must report 2 for app rows
        // and 1 for title rows.
        addItemType(2, R.layout.item_app_main);
        addItemType(1, R.layout.item_app_title);

    }
    
    @Override
    public void convert(BaseViewHolder helper, AppGroup item) {
        switch (helper.getItemViewType()) {
            // Title rows set only text_title; the group's lock infos are not read.
            case 1:
                helper.setText(R.id.text_title, item.getTitle());
                break;
            case 2:
                // Only lists of 1 to 4 apps are bound; other sizes match no branch and leave the
                // row's views as they were.
                if (item.getLockInfos().size() == 1) {
                    helper.setText(R.id.text_name0, item.getLockInfos().get(0).getAppName());
                    // The checkbox is an ImageView, and the lock flag is shown only through its
                    // selected state.
                    ImageView checkBox0 = ((ImageView) helper.getView(R.id.checkbox0));
                    checkBox0.setSelected(item.getLockInfos().get(0).isLocked());
                    ApplicationInfo applicationInfo0 = item.getLockInfos().get(0).getAppInfo();
                    // The icon is loaded from the package manager on every bind; nothing here
                    // caches it.
                    helper.setImageDrawable(R.id.img_icon0, mContext.getPackageManager().getApplicationIcon(applicationInfo0));
                    // Registers the icon as a child click target for the adapter's click listener,
                    // which tells slots apart by view id. The name and checkbox are not
                    // registered.
                    helper.addOnClickListener(R.id.img_icon0);
                    // No branch ever hides slot 0, so it needs no reset; slots 1 to 3 are hidden
                    // here in case the recycled row showed them.
                    helper.setVisible(R.id.text_name1, false);
                    helper.setVisible(R.id.text_name2, false);
                    helper.setVisible(R.id.text_name3, false);
                    helper.setVisible(R.id.checkbox1, false);
                    helper.setVisible(R.id.checkbox2, false);
                    helper.setVisible(R.id.checkbox3, false);
                    helper.setVisible(R.id.img_icon1, false);
                    helper.setVisible(R.id.img_icon2, false);
                    helper.setVisible(R.id.img_icon3, false);
                } else if (item.getLockInfos().size() == 2) {
                    // Slot 1 is shown again first, since an earlier one-app bind of this view may
                    // have hidden it.
                    helper.setVisible(R.id.text_name1, true);
                    helper.setVisible(R.id.checkbox1, true);
                    helper.setVisible(R.id.img_icon1, true);
                    helper.setText(R.id.text_name0, item.getLockInfos().get(0).getAppName());
                    ImageView checkBox0 = ((ImageView) helper.getView(R.id.checkbox0));
                    checkBox0.setSelected(item.getLockInfos().get(0).isLocked());
                    ApplicationInfo applicationInfo0 = item.getLockInfos().get(0).getAppInfo();
                    helper.setImageDrawable(R.id.img_icon0, mContext.getPackageManager().getApplicationIcon(applicationInfo0));
                    helper.addOnClickListener(R.id.img_icon0);
                    helper.setText(R.id.text_name1, item.getLockInfos().get(1).getAppName());
                    ImageView checkBox1 = ((ImageView) helper.getView(R.id.checkbox1));
                    checkBox1.setSelected(item.getLockInfos().get(1).isLocked());
                    ApplicationInfo applicationInfo1 = item.getLockInfos().get(1).getAppInfo();
                    helper.setImageDrawable(R.id.img_icon1, mContext.getPackageManager().getApplicationIcon(applicationInfo1));
                    helper.addOnClickListener(R.id.img_icon1);
                    // Slots 2 and 3 are hidden for a two-app row.
                    helper.setVisible(R.id.text_name2, false);
                    helper.setVisible(R.id.text_name3, false);
                    helper.setVisible(R.id.checkbox2, false);
                    helper.setVisible(R.id.checkbox3, false);
                    helper.setVisible(R.id.img_icon2, false);
                    helper.setVisible(R.id.img_icon3, false);

                } else if (item.getLockInfos().size() == 3) {
                    // Re-shows slots 1 and 2, which an earlier one- or two-app bind may have
                    // hidden.
                    helper.setVisible(R.id.text_name1, true);
                    helper.setVisible(R.id.text_name2, true);
                    helper.setVisible(R.id.checkbox1, true);
                    helper.setVisible(R.id.checkbox2, true);
                    helper.setVisible(R.id.img_icon1, true);
                    helper.setVisible(R.id.img_icon2, true);
                    helper.setText(R.id.text_name0, item.getLockInfos().get(0).getAppName());
                    ImageView checkBox0 = ((ImageView) helper.getView(R.id.checkbox0));
                    checkBox0.setSelected(item.getLockInfos().get(0).isLocked());
                    ApplicationInfo applicationInfo0 = item.getLockInfos().get(0).getAppInfo();
                    helper.setImageDrawable(R.id.img_icon0, mContext.getPackageManager().getApplicationIcon(applicationInfo0));
                    helper.addOnClickListener(R.id.img_icon0);

                    helper.setText(R.id.text_name1, item.getLockInfos().get(1).getAppName());
                    ImageView checkBox1 = ((ImageView) helper.getView(R.id.checkbox1));
                    checkBox1.setSelected(item.getLockInfos().get(1).isLocked());
                    ApplicationInfo applicationInfo1 = item.getLockInfos().get(1).getAppInfo();
                    helper.setImageDrawable(R.id.img_icon1, mContext.getPackageManager().getApplicationIcon(applicationInfo1));
                    helper.addOnClickListener(R.id.img_icon1);

                    helper.setText(R.id.text_name2, item.getLockInfos().get(2).getAppName());
                    ImageView checkBox2 = ((ImageView) helper.getView(R.id.checkbox2));
                    checkBox2.setSelected(item.getLockInfos().get(2).isLocked());
                    ApplicationInfo applicationInfo2 = item.getLockInfos().get(2).getAppInfo();
                    helper.setImageDrawable(R.id.img_icon2, mContext.getPackageManager().getApplicationIcon(applicationInfo2));
                    helper.addOnClickListener(R.id.img_icon2);

                    // With three apps only slot 3 stays hidden.
                    helper.setVisible(R.id.text_name3, false);
                    helper.setVisible(R.id.checkbox3, false);
                    helper.setVisible(R.id.img_icon3, false);
                } else if (item.getLockInfos().size() == 4) {
                    // All four slots are shown, undoing any hiding from an earlier, shorter bind
                    // of this view.
                    helper.setVisible(R.id.text_name1, true);
                    helper.setVisible(R.id.text_name2, true);
                    helper.setVisible(R.id.text_name3, true);
                    helper.setVisible(R.id.checkbox1, true);
                    helper.setVisible(R.id.checkbox2, true);
                    helper.setVisible(R.id.checkbox3, true);
                    helper.setVisible(R.id.img_icon1, true);
                    helper.setVisible(R.id.img_icon2, true);
                    helper.setVisible(R.id.img_icon3, true);
                    helper.setText(R.id.text_name0, item.getLockInfos().get(0).getAppName());
                    ImageView checkBox0 = ((ImageView) helper.getView(R.id.checkbox0));
                    checkBox0.setSelected(item.getLockInfos().get(0).isLocked());
                    ApplicationInfo applicationInfo0 = item.getLockInfos().get(0).getAppInfo();
                    helper.setImageDrawable(R.id.img_icon0, mContext.getPackageManager().getApplicationIcon(applicationInfo0));
                    helper.addOnClickListener(R.id.img_icon0);

                    helper.setText(R.id.text_name1, item.getLockInfos().get(1).getAppName());
                    ImageView checkBox1 = ((ImageView) helper.getView(R.id.checkbox1));
                    checkBox1.setSelected(item.getLockInfos().get(1).isLocked());
                    ApplicationInfo applicationInfo1 = item.getLockInfos().get(1).getAppInfo();
                    helper.setImageDrawable(R.id.img_icon1, mContext.getPackageManager().getApplicationIcon(applicationInfo1));
                    helper.addOnClickListener(R.id.img_icon1);

                    helper.setText(R.id.text_name2, item.getLockInfos().get(2).getAppName());
                    ImageView checkBox2 = ((ImageView) helper.getView(R.id.checkbox2));
                    checkBox2.setSelected(item.getLockInfos().get(2).isLocked());
                    ApplicationInfo applicationInfo2 = item.getLockInfos().get(2).getAppInfo();
                    helper.setImageDrawable(R.id.img_icon2, mContext.getPackageManager().getApplicationIcon(applicationInfo2));
                    helper.addOnClickListener(R.id.img_icon2);

                    // Slot 3 is bound like slots 0 to 2: name, lock state, icon and icon click.
                    helper.setText(R.id.text_name3, item.getLockInfos().get(3).getAppName());
                    ImageView checkBox3 = ((ImageView) helper.getView(R.id.checkbox3));
                    checkBox3.setSelected(item.getLockInfos().get(3).isLocked());
                    ApplicationInfo applicationInfo3 = item.getLockInfos().get(3).getAppInfo();
                    helper.setImageDrawable(R.id.img_icon3, mContext.getPackageManager().getApplicationIcon(applicationInfo3));
                    helper.addOnClickListener(R.id.img_icon3);
                }
                break;
        }
    }
}

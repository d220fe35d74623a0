/*
 * Handles taps on one of the four app icons in a grouped row of the app lock list. The tapped view
 * id, img_icon0 through img_icon3, picks index 0 to 3 in the LockInfo list of the AppGroup at the
 * clicked position. That entry and the position go to the activity's toggleLock. The activity's
 * item list must line up with adapter positions, and the group must have more entries than the
 * chosen index, or get throws. Taps on other child views are ignored.
 */
package app.lock.listener;

import android.view.View;

import quickadapter.holder.BaseQuickAdapter;
import applock.parcel.AppGroup;
import com.module.applockmodule.R;
import com.module.applockmodule.ui.main.AppLockMainActivity;

/**
 * 上锁App的item点击事件
 */

public class AppIconClickListener implements BaseQuickAdapter.OnItemChildClickListener {

    public final AppLockMainActivity activity;

    public AppIconClickListener(AppLockMainActivity activity) {this.activity = activity;}

    @Override public void onItemChildClick(final BaseQuickAdapter adapter, final View view, final int position) {
        if (view.getId() == R.id.img_icon0) { // 0
            activity.toggleLock(((AppGroup) AppLockMainActivity.getItems(activity).get(position)).getLockInfos()
                                                .get(0), position);
        } else if (view.getId() == R.id.img_icon1) {
            activity.toggleLock(((AppGroup) AppLockMainActivity.getItems(activity).get(position)).getLockInfos()
                                                .get(1), position);
        } else if (view.getId() == R.id.img_icon2) {
            activity.toggleLock(((AppGroup) AppLockMainActivity.getItems(activity).get(position)).getLockInfos()
                                                .get(2), position);
        } else if (view.getId() == R.id.img_icon3) {

            activity.toggleLock(((AppGroup) AppLockMainActivity.getItems(activity).get(position)).getLockInfos()
                                                .get(3), position);
        }
    }
}

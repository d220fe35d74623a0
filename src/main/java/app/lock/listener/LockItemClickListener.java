/*
 * Toggles the lock for an app row tapped in the lock list. The CommLockInfo at the clicked
 * position is flipped in memory and persisted through LockInfoStore. Unlocking the package the
 * lock service last loaded also clears that record, both in LockService and in SharedStore. The
 * row is then refreshed through the activity's adapter.
 */
package app.lock.listener;

import android.text.TextUtils;
import android.view.View;

import quickadapter.holder.BaseQuickAdapter;
import app.util.SharedStore;
import app.lock.db.LockInfoStore;
import com.module.applockmodule.mvp.bean.CommLockInfo;
import com.module.applockmodule.service.LockService;
import com.module.applockmodule.ui.main.AppLockActivity;

public class LockItemClickListener implements BaseQuickAdapter.OnItemClickListener {

    public final AppLockActivity activity;

    public LockItemClickListener(AppLockActivity activity) {
        this.activity = activity;
    }

    @Override public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Position 0 never toggles anything, and a null list means nothing has loaded yet.
        if (position == 0) {
            return;
        }
        if (AppLockActivity.getLockInfos(activity) == null) {
            return;
        }
        // Section titles are rows too; only app rows (type 2) lock and unlock.
        if (AppLockActivity.getLockInfos(activity).get(position).getItemType() != 2) {
            return;
        }
        CommLockInfo info = AppLockActivity.getLockInfos(activity).get(position);
        String packageName = AppLockActivity.getLockInfos(activity).get(position).getPackageName();
        // The in-memory flag changes first so the refreshed row shows the new state; the store
        // call persists it by package name.
        if (info.isLocked()) {
            // 解锁
            info.setLocked(false);
            LockInfoStore.getInstance(activity).unlockApp(packageName);
            // 解锁最后打开的那个APP
            if (TextUtils.equals(LockService.lastLoadPackageName, packageName)) {
                LockService.lastLoadPackageName = "";
                SharedStore.getInstance(activity).putString("last_load_package_name", "");
            }
        } else {
            // 上锁
            info.setLocked(true);
            LockInfoStore.getInstance(activity).lockApp(info.getPackageName());
        }
        // 刷新这个位置的状态
        AppLockActivity.getAdapter(activity).notifyItemChanged(position + 1);
    }
}

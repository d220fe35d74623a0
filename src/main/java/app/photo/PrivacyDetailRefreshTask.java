/*
 * Runnable that updates the detail pager after its current item is removed. It first posts a
 * ReloadEvent, then removes the item at the current position from the activity's pager adapter. If
 * the adapter is then empty, the activity finishes; otherwise the pager is moved to a remaining
 * page.
 */
package app.photo;

import com.briveto.photomodule.PrivacyDetailActivity;

import app.module.EventBusHelper;
import app.photo.base.ReloadEvent;

public class PrivacyDetailRefreshTask implements Runnable {

    public final PrivacyDetailActivity activity;

    public PrivacyDetailRefreshTask(PrivacyDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        EventBusHelper.getInstance().post(new ReloadEvent());
        PrivacyDetailActivity.getPagerAdapter(activity).removeItem(PrivacyDetailActivity.getCurrentPosition(activity));
        if (PrivacyDetailActivity.getPagerAdapter(activity).getItems().isEmpty()) {
            activity.finish();
        } else {
            // Any position above zero is decremented. For items A,B,C at position 2, removing C
            // leaves A,B and shows B at position 1. At position 0, removing A keeps position 0,
            // which now holds B.
            if (PrivacyDetailActivity.getCurrentPosition(activity) > 0) {
                PrivacyDetailActivity.getAndDecrementPosition(activity);
            }
            if (activity.mViewPager != null) {
                activity.mViewPager.setCurrentItem(PrivacyDetailActivity.getCurrentPosition(activity));
            }
        }
    }

}

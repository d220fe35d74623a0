/*
 * Runnable that updates the detail pager after its current item is removed. It first posts a
 * ReloadEvent, then removes the item at the current position from the activity's pager adapter. If
 * no items remain, the activity finishes; otherwise the pager is moved to a valid neighbouring
 * page.
 */
package app.photo;

import com.briveto.photomodule.PrivacyDetailActivity;

import app.module.EventBusHelper;
import app.photo.base.ReloadEvent;

public class PrivacyDetailInitTask implements Runnable {

    public final PrivacyDetailActivity activity;

    public PrivacyDetailInitTask(PrivacyDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        EventBusHelper.getInstance().post(new ReloadEvent());
        PrivacyDetailActivity.getPagerAdapter(activity).removeItem(PrivacyDetailActivity.getCurrentPosition(activity));
        if (PrivacyDetailActivity.getPagerAdapter(activity).getItems().isEmpty()) {
            activity.finish();
        } else {
            // Any position above zero steps back by one. With items A,B,C at position 2, removing
            // C leaves A,B and shows B at position 1. At position 1, removing B shows A. At
            // position 0, removing A keeps position 0, which now shows B.
            if (PrivacyDetailActivity.getCurrentPosition(activity) > 0) {
                PrivacyDetailActivity.getAndDecrementPosition(activity);
            }
            if (activity.mViewPager != null) {
                activity.mViewPager.setCurrentItem(PrivacyDetailActivity.getCurrentPosition(activity));
            }
        }
    }

}

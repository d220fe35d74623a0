// Stands in for the badge view's host type under the name the app's BGABadgeLinearLayout uses: it is
// bga-badgeview's BGABadgeable (cn.bingoogolapple:bga-badgeview), whose badge calls go to the
// host's helper.
package lib.modules.notify.view.badge;

import android.graphics.Bitmap;
import android.view.MotionEvent;

import cn.bingoogolapple.badgeview.BGABadgeable;
import cn.bingoogolapple.badgeview.BGADragDismissDelegate;

public interface BadgeHost extends BGABadgeable {

    boolean superOnTouchEvent(MotionEvent event);

    @Override
    default boolean callSuperOnTouchEvent(MotionEvent event) {
        return superOnTouchEvent(event);
    }

    @Override
    default void showCirclePointBadge() {
        getBadgeViewHelper().showCirclePointBadge();
    }

    @Override
    default void hiddenBadge() {
        getBadgeViewHelper().hiddenBadge();
    }

    @Override
    default void showDrawableBadge(Bitmap bitmap) {
        getBadgeViewHelper().showDrawable(bitmap);
    }

    @Override
    default void setDragDismissDelegage(BGADragDismissDelegate delegate) {
        getBadgeViewHelper().setDragDismissDelegage(delegate);
    }

    @Override
    default boolean isShowBadge() {
        return getBadgeViewHelper().isShowBadge();
    }
}

// Stands in for the badge drawing helper under the name the app's BGABadgeLinearLayout uses: it is
// bga-badgeview's BGABadgeViewHelper (cn.bingoogolapple:bga-badgeview) with its gravity named
// BadgePosition.
package lib.modules.notify.view.badge;

import android.content.Context;
import android.util.AttributeSet;

import cn.bingoogolapple.badgeview.BGABadgeViewHelper;

public class BadgeHelper extends BGABadgeViewHelper {

    public enum BadgePosition {
        RightTop, RightCenter, RightBottom
    }

    public BadgeHelper(BadgeHost host, Context context, AttributeSet attrs, BadgePosition position) {
        super(host, context, attrs, BadgeGravity.valueOf(position.name()));
    }

    public void setDragDismissDelegate(DragDismissDelegate delegate) {
        setDragDismissDelegage(delegate);
    }
}

// Stands in for the badge's drag-to-dismiss callback under the name the app's BGABadgeLinearLayout
// uses: bga-badgeview's BGADragDismissDelegate (cn.bingoogolapple:bga-badgeview).
package lib.modules.notify.view.badge;

import cn.bingoogolapple.badgeview.BGADragDismissDelegate;

public interface DragDismissDelegate extends BGADragDismissDelegate {
}

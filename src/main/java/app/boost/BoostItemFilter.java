package app.boost;

import com.module.clean.mvp.model.BoostItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Utility to filter boost items by category.
 */
public class BoostItemFilter {

    /**
     * Returns all items of type 2 (launchable apps that are neither excluded nor important).
     */
    public static List<BoostItem> filterUserItems(List<BoostItem> items) {
        // The input list is not changed.
        List<BoostItem> result = new ArrayList<>();
        for (BoostItem item : items) {
            if (item.getType() == 2) {
                result.add(item);
            }
        }
        return result;
    }
}

/*
 * Delivers boost scan results to CleanActivity and passes released memory to size slot 1. When
 * CleanTask's service scan has saved items, those are preferred over the fresh list.
 */
package app.clean.ui.listener;

import com.module.clean.R;
import com.module.clean.mvp.model.BoostItem;
import com.module.clean.ui.main.CleanActivity;

import app.boost.BoostItemFilter;
import app.boost.BoostScanner;
import app.boost.ProcessUtils;
import app.clean.service.listener.CleanTask;

import java.util.List;

public class BoostResultListener implements BoostScanner.ScanCallback {
    public final CleanActivity activity;

    public BoostResultListener(CleanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(List<BoostItem> boostItems) {
        // When the result is a single item equal to one built from this fixed package name, that
        // item is relabeled in place as generic memory junk, using the unknown label as its
        // package name and as the source of its icon.
        if (boostItems.size() == 1 && boostItems.contains(new BoostItem("com.free.security.cleaner.antivirus"))) {
            BoostItem acceItem = boostItems.get(0);
            acceItem.setType(2);
            acceItem.setLabel(activity.getString(R.string.clean_memory_junk));
            acceItem.setPackageName(activity.getString(R.string.clean_unknown));
            acceItem.setIcon(ProcessUtils.getAppIcon(activity.getPackageManager(), activity.getString(R.string.clean_unknown)));
        }

        List<BoostItem> selected = CleanTask.selectedItems;

        //notify the boost items to presenter
        if (selected != null && !selected.isEmpty()) {
            // Saved items win over the fresh list; afterwards they are cleared along with the
            // static total, so the next result uses the fresh list.
            activity.onBoostItemsLoaded(selected);
            // The scanner gets only the user-filtered items, while the activity receives the whole
            // list.
            activity.junkScanner.showBoostItems(BoostItemFilter.filterUserItems(selected));
            CleanTask.totalSize = 0;
            selected.clear();
        } else {
            activity.onBoostItemsLoaded(boostItems);
            activity.junkScanner.showBoostItems(BoostItemFilter.filterUserItems(boostItems));
        }
    }

    @Override
    public void onMemoryReleased(long released) {
        activity.postSizeUpdate(1, released);
    }
}

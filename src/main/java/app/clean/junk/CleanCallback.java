/*
 * Passes a boost scan's result list, narrowed by BoostItemFilter.filterUserItems, to the
 * presenter's showBoostItems; memory-release reports are received but ignored.
 */
package app.clean.junk;

import com.module.clean.mvp.model.BoostItem;

import app.boost.BoostItemFilter;
import app.boost.BoostScanner;

import java.util.List;

public class CleanCallback implements BoostScanner.ScanCallback {

    public final CleanPresenter view;

    public CleanCallback(CleanPresenter view) {
        this.view = view;
    }

    @Override
    public void onResult(List<BoostItem> result) {
        this.view.showBoostItems(BoostItemFilter.filterUserItems(result));

    }

    @Override
    public void onMemoryReleased(long released) {
    }
}

/*
 * Builds the list of result cards from stored preferences: a count-0 entry on the first virus scan
 * only, and a count-2 entry while rating has not been clicked.
 */
package app.clean.model;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModel;

import app.util2.DebugLog;
import app.util2.PrefsHelper;

import java.util.ArrayList;
import java.util.List;

public class ResultViewModel extends ViewModel {

    /**
     * getItems appends to this list instead of rebuilding it, so each call made while rating is
     * unclicked adds another count-2 entry.
     */
    public List<ItemCount> items = new ArrayList<>();

    public AppCompatActivity activity;

    public ResultViewModel(AppCompatActivity activity) {
        this.activity = activity;
    }

    public List<ItemCount> getItems() {
        if (PrefsHelper.isFirstScanVirus(activity, true)) {
            DebugLog.log("END_VIRUS_SHOW");
            ItemCount item = new ItemCount();
            item.setCount(0);
            items.add(item);
            // The first-scan flag is cleared right after the entry is added, so the count-0 entry
            // appears on one call only.
            PrefsHelper.setFirstScanVirus(activity, false);
        }


        if (!PrefsHelper.isClickRate(activity)) {
            DebugLog.log("END_RATE_SHOW");
            ItemCount item = new ItemCount();
            item.setCount(2);
            items.add(item);
        }

        return items;
    }

}

package app.clean.ui.listener;

import com.module.clean.mvp.model.JunkType;
import com.module.clean.ui.main.CleanActivity;

import io.reactivex.functions.Consumer;

/**
 * Rx consumer that adds a fixed size delta to the scanned size of one junk type in the activity
 * and then refreshes the list adapter; the emitted path string is ignored.
 */
public class JunkSizeUpdater implements Consumer<String> {
    public final CleanActivity activity;
    public final int index;
    public final long sizeDelta;

    public JunkSizeUpdater(CleanActivity activity, int index, long sizeDelta) {
        this.activity = activity;
        this.index = index;
        this.sizeDelta = sizeDelta;
    }

    @Override
    public void accept(String path) throws Exception {
        // An index past the end of the list returns at once, without refreshing the adapter.
        if (CleanActivity.getJunkTypes(activity).size() <= index)
            return;

        JunkType type = CleanActivity.getJunkTypes(activity).get(index);
        // Adds sizeDelta to the entry's scanned size; the adapter is refreshed even when the entry
        // is null.
        if (type != null) {
            // For example, a scanned size of 4096 plus a delta of 1024 becomes 5120.
            type.setScannedSize(type.getScannedSize() + sizeDelta);
        }

        if (CleanActivity.getExpandableAdapter(activity) != null) {
            CleanActivity.getExpandableAdapter(activity).notifyDataSetChanged();
        }
    }
}

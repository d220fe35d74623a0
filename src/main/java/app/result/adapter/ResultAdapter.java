/*
 * Shows scan results in a RecyclerView, giving each item to one of five row delegates picked by
 * its danger count, and removes rows after stopping any scan still attached to them.
 */
package app.result.adapter;

import java.util.ArrayList;

import com.briveto.photomodule.app.ui.adapter.ItemDelegateAdapter;
import app.virus.model.ScanResult;

public class ResultAdapter extends ItemDelegateAdapter<ScanResult> {

    /**
     * The delegates test counts 5, 1, 2, 3 and 4, so each of those counts maps to exactly one row
     * type.
     */
    public ResultAdapter(ArrayList<ScanResult> data) {
        super(data);
        addItemViewDelegate(new TopItemDelegate());
        addItemViewDelegate(new VirusItemDelegate());
        addItemViewDelegate(new PrivacyItemDelegate());
        addItemViewDelegate(new RealItemDelegate());
        addItemViewDelegate(new AdItemDelegate());
    }

    /**
     * An empty list returns unchanged; otherwise cancelScan runs only if the item still has a
     * task, before the item is removed and its removal animated.
     */
    public void removeItem(int pos) {
        if (data.isEmpty()) {
            return;
        }
        if (data.get(pos).getScanTask() != null) {
            data.get(pos).cancelScan();
        }
        data.remove(pos);
        notifyItemRemoved(pos);
    }

}

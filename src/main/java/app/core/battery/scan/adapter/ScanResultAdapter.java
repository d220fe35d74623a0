/*
 * List adapter over the given scan entries that registers a top-result delegate and then a
 * normal-app delegate to render its rows.
 */
package app.core.battery.scan.adapter;

import app.core.battery.scan.model.ScanEntry;
import app.list.adapter.NormalAppDelegate;
import app.list.adapter.TopResultDelegate;
import com.briveto.photomodule.app.ui.adapter.ItemDelegateAdapter;

import java.util.ArrayList;

public final class ScanResultAdapter extends ItemDelegateAdapter<ScanEntry> {
    public ScanResultAdapter(ArrayList<ScanEntry> entityListsArray) {
        super(entityListsArray);
        addItemViewDelegate(new TopResultDelegate());
        addItemViewDelegate(new NormalAppDelegate());
    }
}

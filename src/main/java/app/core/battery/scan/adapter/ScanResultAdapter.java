package app.core.battery.scan.adapter;

import app.core.battery.scan.model.ScanEntry;
import app.list.adapter.NormalAppDelegate;
import app.list.adapter.TopResultDelegate;
import app.base.recycler.adapter.MultiItemAdapter;

import java.util.ArrayList;

/**
 * Shows ScanEntry items through two registered delegates, TopResultDelegate and NormalAppDelegate.
 */
public final class ScanResultAdapter extends MultiItemAdapter<ScanEntry> {
    public ScanResultAdapter(ArrayList<ScanEntry> entityListsArray) {
        super(entityListsArray);
        addItemViewDelegate(new TopResultDelegate());
        addItemViewDelegate(new NormalAppDelegate());
    }
}

/*
 * Album list adapter: passes the items to ItemDelegateAdapter and registers FolderItemDelegate,
 * which accepts every item, as its only view type.
 */
package ui.adapter;

import com.briveto.photomodule.app.ui.adapter.ItemDelegateAdapter;
import data.repo.Album;

import java.util.ArrayList;

public class FolderAdapter extends ItemDelegateAdapter<Album> {


    public FolderAdapter(ArrayList<Album> items) {
        super(items);
        addItemViewDelegate(new FolderItemDelegate());
    }
}

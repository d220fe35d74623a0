/*
 * Photo grid adapter: passes the items to ItemDelegateAdapter and registers PhotoItemDelegate,
 * which accepts every item, as its only view type.
 */
package ui.adapter;

import com.briveto.photomodule.app.ui.adapter.ItemDelegateAdapter;
import com.briveto.photomodule.data.CategoryFile;

import java.util.ArrayList;

public class PhotoAdapter extends ItemDelegateAdapter<CategoryFile> {

    public PhotoAdapter(ArrayList<CategoryFile> items) {
        super(items);
        addItemViewDelegate(new PhotoItemDelegate());
    }
}

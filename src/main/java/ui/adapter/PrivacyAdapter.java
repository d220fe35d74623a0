/*
 * Privacy grid adapter: passes the items to ItemDelegateAdapter and registers PrivacyItemDelegate,
 * which accepts every item, as its only view type.
 */
package ui.adapter;

import com.briveto.photomodule.app.ui.adapter.ItemDelegateAdapter;
import com.briveto.photomodule.data.CategoryFile;

import java.util.ArrayList;

public class PrivacyAdapter extends ItemDelegateAdapter<CategoryFile> {
    public PrivacyAdapter(ArrayList<CategoryFile> items) {
        super(items);
        addItemViewDelegate(new PrivacyItemDelegate());
    }
}

/*
 * Builds a list adapter over the given language options that renders every item with a single
 * LanguageItemBinder, since that binder accepts all items.
 */
package app.setting.listener.adapter;

import app.language.LanguageOption;
import com.briveto.photomodule.app.ui.adapter.ItemDelegateAdapter;

import java.util.ArrayList;

public class LanguageAdapter extends ItemDelegateAdapter<LanguageOption> {
   public LanguageAdapter(ArrayList<LanguageOption> data) {
      super(data);
      this.addItemViewDelegate(new LanguageItemBinder());
   }
}

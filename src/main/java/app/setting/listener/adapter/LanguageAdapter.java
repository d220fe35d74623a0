package app.setting.listener.adapter;

import app.language.LanguageOption;
import app.ui.adapter.DelegateAdapter;

import java.util.ArrayList;

/**
 * Only one delegate is registered, so every LanguageOption row binds through LanguageItemBinder.
 */
public class LanguageAdapter extends DelegateAdapter<LanguageOption> {
   public LanguageAdapter(ArrayList<LanguageOption> data) {
      super(data);
      this.addItemViewDelegate(new LanguageItemBinder());
   }
}

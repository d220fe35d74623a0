/*
 * Fills an item_languages row from one language option, setting its name, a text color that
 * depends on whether it is selected, and a check icon that shows only on the selected option.
 */
package app.setting.listener.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.free.security.cleaner.antivirus.R.id;
import com.free.security.cleaner.antivirus.R.layout;

import app.language.LanguageOption;
import app.ui.delegate.ItemViewDelegate;
import app.ui.holder.CommonViewHolder;

public class LanguageItemBinder implements ItemViewDelegate<LanguageOption> {
   @Override
   public void convert(CommonViewHolder holder, LanguageOption item, int position) {
      ((TextView) holder.findView(id.vH_name)).setText(item.getName());
      ((TextView) holder.findView(id.vH_name)).setTextColor(Color.parseColor(item.isSelected() ? "#1589EB" : "#333333"));
      // GONE rather than INVISIBLE, so the icon takes no space; LanguageItemClickListener reads
      // this visibility to tell whether the tapped row was already selected.
      holder.findView(id.vH_icon).setVisibility(item.isSelected() ? View.VISIBLE : View.GONE);
   }

   @Override
   public boolean isForViewType(LanguageOption item, int position) {
      // Accepts every item, so this is the only delegate LanguageAdapter registers.
      return true;
   }

   @Override
   public int getItemViewLayoutId() {
      return layout.item_languages;
   }

   @Override
   public boolean isFullSpan() {
      return true;
   }
}

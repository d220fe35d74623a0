package app.setting.listener;

import android.view.View;

import com.free.security.cleaner.antivirus.R.id;
import com.free.security.cleaner.antivirus.ui.setting.LanguageSelectFragment;

import app.language.LanguageOption;
import app.module.EventBusHelper;
import app.result.data.ResultEmptyModel;
import app.settings.AppConfigManager;
import app.ui.delegate.ItemClickListener;
import app.ui.holder.CommonViewHolder;

public class LanguageItemClickListener implements ItemClickListener {
   public final LanguageSelectFragment fragment;

   public LanguageItemClickListener(LanguageSelectFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public void onItemClick(View view, CommonViewHolder holder, int position) {
      // A position of -1 is ignored, so nothing is saved and nothing is posted.
      if (position != -1) {
         // The code is saved before updateLanguage runs, and it is looked up by the same position
         // in the fragment's language list.
         AppConfigManager
                 .getInstance()
                 .getPrefs()
                 .putString2(
                         "language_code",
                         ((LanguageOption) this.fragment.languageManager.getLanguages().get(position)).getCode()
                 );
         this.fragment.languageManager.updateLanguage(holder.itemView.getContext());
         // The check icon is hidden unless this row was already the selected language
         if (holder.findView(id.vH_icon).getVisibility() != View.VISIBLE) {
            EventBusHelper.getInstance().post(new ResultEmptyModel());
         }

         LanguageSelectFragment.getAdapter(this.fragment).notifyDataSetChanged();
      }
   }

   @Override
   public boolean onItemLongClick(View view, CommonViewHolder holder, int position) {
      return false;
   }
}

/*
 * Binds the full-span virus summary row for a ScanResult with danger count 1. It writes a headline
 * with the warning count picked out and a line with the scanned-app total, choosing singular or
 * plural strings from each count. It then hides the app list area.
 */
package app.result.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.briveto.virusmodule.R;

import app.ui.delegate.ItemViewDelegate;
import app.ui.holder.CommonViewHolder;
import app.virus.model.ScanResult;
import privacy.util.HighlightUtils;

public class VirusItemDelegate implements ItemViewDelegate<ScanResult> {

    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_virus;
    }

    @Override
    public boolean isForViewType(ScanResult item, int position) {
        return (item.getDangerCount() == 1);
    }

    @Override
    public void convert(CommonViewHolder holder, ScanResult item, int position) {
        TextView title_tv = (TextView) holder.findView(R.id.title_tv);
        RecyclerView app_recycle = (RecyclerView) holder.findView(R.id.app_recycle);
        View app_view = (View) holder.findView(R.id.app_view);
        TextView app_tv = (TextView) holder.findView(R.id.app_tv);
        TextView textVirusResult = (TextView) holder.findView(R.id.textVirusResult);

        // Two or more warnings use viruses_num, while one or none use virus_num. For example, 3
        // formats viruses_num with 3, and 0 takes the singular string.
        int num = item.getWarningCount();
        String info = "";
        if (num > 1) {
            info = holder.itemView.getContext().getString(R.string.viruses_num, num)
                    ;
        } else {
            info = holder.itemView.getContext().getString(R.string.virus_num, num)
                    ;
        }

        // The headline, the count as text (for 3, "3"), a pixel size from result_virus_title_size,
        // the safe_color colour and 34 all go to HighlightUtils.highlightText, and its result
        // becomes the title.
        title_tv.setText(HighlightUtils.highlightText(
                info, String.valueOf(item.getWarningCount()),  holder.itemView.getContext().getResources().getDimensionPixelSize(R.dimen.result_virus_title_size),
                ContextCompat.getColor(holder.itemView.getContext(), R.color.safe_color), 34));

        // The total follows the same split: 7 formats xx_app_scanned with "7", while 1 or 0 uses
        // xx_app_scanned_single.
        if (item.getTotalCount() > 1) {
            textVirusResult.setText(holder.itemView.getContext().getResources().
                    getString(R.string.xx_app_scanned, item.getTotalCount() + ""));
        } else {
            textVirusResult.setText(holder.itemView.getContext().getResources().
                    getString(R.string.xx_app_scanned_single, item.getTotalCount() + ""));
        }

        // These three views are hidden on every bind, so a recycled row never shows them.
        app_recycle.setVisibility(View.GONE);
        app_view.setVisibility(View.GONE);
        app_tv.setVisibility(View.GONE);
    }

    @Override
    public boolean isFullSpan() {
        return true;
    }

}

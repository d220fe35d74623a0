/*
 * Builds the result-list row for a ScanResult whose danger count is 4, inflating the ad layout
 * and, when the item's scan task exists and reports loaded, passing the row's ad container to that
 * task's showAd. Otherwise the row stays as inflated. The row takes a partial span.
 */
package app.result.adapter;

import android.view.ViewGroup;

import com.briveto.virusmodule.R;

import app.ui.delegate.ItemViewDelegate;
import app.ui.holder.CommonViewHolder;
import app.virus.model.ScanResult;

public class AdItemDelegate implements ItemViewDelegate<ScanResult> {

    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_result_ad;
    }

    @Override
    public boolean isForViewType(ScanResult item, int position) {
        return (item.getDangerCount() == 4);
    }

    @Override
    public void convert(CommonViewHolder holder, ScanResult item, int position) {
        if (item.getScanTask() != null && item.getScanTask().isLoaded()) {
            ViewGroup adContainer = (ViewGroup) holder.findView(R.id.ad_container);
            item.getScanTask().showAd(adContainer);
        }
    }

    @Override
    public boolean isFullSpan() {
        return false;
    }

}

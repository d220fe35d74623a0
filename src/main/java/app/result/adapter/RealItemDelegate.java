/*
 * Supplies the full-span row for a ScanResult whose danger count is exactly 3; convert binds
 * nothing, so the row shows item_result_real just as it was inflated.
 */
package app.result.adapter;

import com.briveto.virusmodule.R;

import app.ui.delegate.ItemViewDelegate;
import app.ui.holder.CommonViewHolder;
import app.virus.model.ScanResult;

public class RealItemDelegate implements ItemViewDelegate<ScanResult> {

    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_result_real;
    }

    @Override
    public boolean isForViewType(ScanResult item, int position) {
        return (item.getDangerCount() == 3);
    }

    @Override
    public void convert(CommonViewHolder holder, ScanResult item, int position) {

    }

    @Override
    public boolean isFullSpan() {
        return true;
    }

}

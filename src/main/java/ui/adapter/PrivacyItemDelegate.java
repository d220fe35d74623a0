/*
 * Binds one cell of the privacy grid. Glide loads the image from the file path, and two overlay
 * views are shown only while the file is marked selected.
 */
package ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.briveto.photomodule.R;
import app.ui.delegate.ItemViewDelegate;
import app.ui.holder.CommonViewHolder;
import com.briveto.photomodule.data.CategoryFile;
import com.bumptech.glide.Glide;

public class PrivacyItemDelegate implements ItemViewDelegate<CategoryFile> {
    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_privacy;
    }

    @Override
    public boolean isForViewType(CategoryFile item, int position) {
        // Accepts every file, so this delegate renders every cell in PrivacyAdapter.
        return true;
    }

    @Override
    public boolean isFullSpan() {
        return true;
    }

    @Override
    public void convert(CommonViewHolder holder, CategoryFile file, int position) {
        ImageView privacy_im = (ImageView) holder.findView(R.id.privacy_im);
        Context context = holder.itemView.getContext();
        Glide.with(context).load(file.getFilePath()).into(privacy_im);

        // Both overlays are reset on each bind, to VISIBLE when the file is selected and GONE
        // otherwise, so a recycled cell always shows the current item's state.
        holder.findView(R.id.privacy_for).setVisibility(file.isSelected() ? View.VISIBLE : View.GONE);
        holder.findView(R.id.privacy_sel).setVisibility(file.isSelected() ? View.VISIBLE : View.GONE);
    }
}

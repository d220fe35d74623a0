/*
 * Binds one photo grid cell. Glide loads the thumbnail from the file path, and two overlay views
 * are shown only while the file is marked selected, so the selection state is redrawn on every
 * bind.
 */
package ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.briveto.photomodule.R;
import app.logging.AdsLogger;
import app.ui.delegate.ItemViewDelegate;
import app.ui.holder.CommonViewHolder;
import com.briveto.photomodule.data.CategoryFile;
import com.bumptech.glide.Glide;

public class PhotoItemDelegate implements ItemViewDelegate<CategoryFile> {
    @Override
    public int getItemViewLayoutId() {
        return R.layout.phpto_item;
    }

    @Override
    public boolean isForViewType(CategoryFile item, int position) {
        // Accepts every file, so this delegate renders every cell in PhotoAdapter.
        return true;
    }

    @Override
    public boolean isFullSpan() {
        return true;
    }

    @Override
    public void convert(CommonViewHolder holder, CategoryFile file, int position) {
        ImageView photo_im = (ImageView) holder.findView(R.id.photo_im);
        Context context = holder.itemView.getContext();
        // Glide loads the image asynchronously into the cell, and the load is tied to the given
        // context.
        Glide.with(context).load(file.getFilePath()).into(photo_im);

        AdsLogger.log("adpter",file.isSelected() + "");
        // Both overlays are set on every bind, to either VISIBLE or GONE, so a recycled cell never
        // keeps the previous item's selection state.
        holder.findView(R.id.photo_for).setVisibility(file.isSelected() ? View.VISIBLE : View.GONE);
        holder.findView(R.id.photo_sel).setVisibility(file.isSelected() ? View.VISIBLE : View.GONE);
    }
}

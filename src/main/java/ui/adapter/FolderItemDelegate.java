/*
 * Binds one Album to a full-width folder row. Glide loads the cover from the album's first file,
 * and the row shows the album name and the number of files. The delegate accepts every item, so it
 * renders every row in FolderAdapter.
 */
package ui.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.briveto.photomodule.R;
import app.ui.delegate.ItemViewDelegate;
import app.ui.holder.CommonViewHolder;
import data.repo.Album;
import com.bumptech.glide.Glide;

public class FolderItemDelegate implements ItemViewDelegate<Album> {
    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_folder;
    }

    @Override
    public boolean isForViewType(Album item, int position) {
        // Accepts every album unconditionally, so no other delegate is ever chosen for this
        // adapter.
        return true;
    }

    @Override
    public boolean isFullSpan() {
        return true;
    }

    @Override
    public void convert(CommonViewHolder holder, Album album, int position) {
        // Albums built by MediaStoreAlbumLoader always hold at least one file, since an album is
        // created only while adding its first file.
        ImageView folder_im = (ImageView) holder.findView(R.id.folder_im);
        Context context = holder.itemView.getContext();
        // the first file of the album is used as its cover
        Glide.with(context).load(album.getFiles().get(0).getFilePath()).into(folder_im);
        TextView folder_name = (TextView) holder.findView(R.id.folder_name);
        folder_name.setText(album.getName());
        TextView folder_size = (TextView) holder.findView(R.id.folder_size);
        // The count is turned into text by concatenation because setText with an int would treat
        // the number as a string resource id.
        folder_size.setText(album.getFiles().size() +"");
    }
}

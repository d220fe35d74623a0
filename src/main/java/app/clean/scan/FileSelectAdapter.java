/*
 * Binds each FileBean to an item_big_file row for the multi-type adapter library. convert fills
 * the texts, check box and icon, and wires two click handlers. A check-box click flips the bean's
 * ischecked flag, reports the new value to the OnItemCheckListener set through setItemListener,
 * and recolours the size text. A click on the row opens the file, but only for PIC_VIDEO beans.
 * Because isForViewType accepts every item, this delegate draws every row of an adapter it is
 * added to.
 */
package app.clean.scan;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.module.spaceclean.R;

import app.bigfile.model.FileBean;
import app.util2.AppUtils;
import com.zhy.adapter.recyclerview.base.ItemViewDelegate;
import com.zhy.adapter.recyclerview.base.ViewHolder;

public class FileSelectAdapter implements ItemViewDelegate<FileBean> {
    public Context context;

    public FileSelectAdapter(Context context) {
        this.context = context;
    }

    //条目布局
    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_big_file;
    }

    //所有条目都使用此代理
    @Override
    public boolean isForViewType(FileBean item, int position) {
        // Returning true for every item makes this the single delegate for all rows.
        return true;
    }

    //绑定条目数据
    @Override
    public void convert(final ViewHolder holder, final FileBean bean, int position) {
        TextView title = (TextView) holder.getView(R.id.item_bf_title);
        TextView subtitle = (TextView) holder.getView(R.id.item_bf_subtitle);
        TextView filesize = (TextView) holder.getView(R.id.item_bf_filesize);
        ImageView img = (ImageView) holder.getView(R.id.item_bf_icon);
        ConstraintLayout layout_item = (ConstraintLayout) holder.getView(R.id.bf_item_layout);
        TextView centerText = (TextView) holder.getView(R.id.centerText);
        CheckBox checkBox = (CheckBox) holder.getView(R.id.checkBox);

        filesize.setText(bean.size);
        title.setText(bean.title);
        subtitle.setText(bean.subtitle);
        centerText.setText(bean.title);
        // The box is set from the bean on every bind because rows are recycled and would otherwise
        // show a previous item's state.
        checkBox.setChecked(bean.ischecked);//bool

        checkBox.setOnClickListener(view ->
        {
            // The new state is derived from the bean, not read from the CheckBox, so bean and box
            // stay in step as long as binding set them equal. For example, a bean with ischecked
            // false becomes true, and the listener receives true.
            boolean checked = !bean.ischecked;
            bean.setIschecked(checked);//反值
            // itemListener is called without a null check, so setItemListener must have run before
            // the first click.
            itemListener.onCheckChanged(checked,bean);
            if(checked)
            {
                filesize.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.textsizecolor));
            }
            else
            {
                filesize.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.textsizecolor_unselected));
            }
        });

        layout_item.setOnClickListener(
                view ->
                {
                    // Only picture/video items react to a row click. isvideo picks the video
                    // opener or the image opener, and every other type ignores the click.
                    if (bean.type == FileBean.FileType.PIC_VIDEO) {
                        if(bean.isvideo)
                            AppUtils.openVideoFile(context, bean.path);
                        else
                            AppUtils.openImageFile(context, bean.path);
                    }
                });

        //按类型设置图标
        switch (bean.type) {
            case PIC_VIDEO:
                ImageView iv_isvideo = (ImageView) holder.getView(R.id.bf_iv_isvideo);
                // Visibility is set in both branches because a recycled row may still show the
                // badge from an earlier video item.
                if (bean.isvideo) {//只有PIC_VIDEO会有视频类型标识
                    iv_isvideo.setVisibility(View.VISIBLE);
                }
                else
                {
                    iv_isvideo.setVisibility(View.GONE);
                }
                // Pictures and videos load their own file path as the thumbnail, while the other
                // listed types load a bundled icon. All of them pass through
                // RoundedCornerTransform.
                Glide.with(holder.itemView.getContext()).load(bean.path).apply(RequestOptions.bitmapTransform(new RoundedCornerTransform())).into(img);
                break;
            case MUSIC:
                Glide.with(holder.itemView.getContext()).load(R.mipmap.subpage_music_icon).apply(RequestOptions.bitmapTransform(new RoundedCornerTransform())).into(img);
                break;
            case DOC:
                Glide.with(holder.itemView.getContext()).load(R.mipmap.subpage_file_icon).apply(RequestOptions.bitmapTransform(new RoundedCornerTransform())).into(img);
                break;
            // USELESS_FILE reuses the document icon.
            case USELESS_FILE:
                Glide.with(holder.itemView.getContext()).load(R.mipmap.subpage_file_icon).apply(RequestOptions.bitmapTransform(new RoundedCornerTransform())).into(img);
                break;
        }

        // The size colour is applied on every bind, using the same colours as the check-box
        // handler, so a recycled row never keeps another item's colour.
        if (bean.ischecked) {
            filesize.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.textsizecolor));
        } else {
            filesize.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.textsizecolor_unselected));
        }
    }

    public OnItemCheckListener itemListener;

    /**
     * Returns this so the delegate can be created, given its listener and registered in one
     * expression.
     */
    public ItemViewDelegate<FileBean> setItemListener(OnItemCheckListener listener) {
        this.itemListener = listener;
        return this;
    }

    public interface OnItemCheckListener {
        void onCheckChanged(boolean checked, FileBean fileBean);
    }
}

/*
 * Shows a flat list of junk entries in a RecyclerView, one clean_second_item row per JunkItem.
 * onCreateViewHolder inflates a row, and the view holder looks up its views once. On each bind,
 * the holder picks the title and icon from the item's level and fills in the size. removeItem
 * changes the same list the adapter reads from and then notifies the RecyclerView.
 */
package app.clean.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.module.clean.R;
import com.module.clean.widget.IndeterminateCheckBox;

import app.boost.ProcessUtils;
import app.boost.SizeFormatter;
import app.clean.model.JunkItem;

import java.util.List;

public class CleanSecondAdapter extends RecyclerView.Adapter<CleanSecondAdapter.CleanSecondViewHolder> {
    /**
     * The caller's list instance is kept as-is, not copied, so removeItem also shrinks the
     * caller's list.
     */
    public List<JunkItem> items;

    public CleanSecondAdapter(List<JunkItem> items) {
        this.items = items;
    }

    @Override
    public void onBindViewHolder(@NonNull CleanSecondViewHolder holder, int position) {
        holder.bind(items.get(position));
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows rather than failing.
        return items == null ? 0 : items.size();
    }

    /**
     * Removes the row from the backing list, then uses notifyItemRemoved so only that row is
     * animated out instead of every row being rebound; an empty list returns unchanged.
     */
    public void removeItem(int position) {
        if (items.isEmpty()) return;
        items.remove(position);
        notifyItemRemoved(position);
    }

    @NonNull
    @Override
    public CleanSecondViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false: the parent only supplies layout params, and RecyclerView attaches
        // the row itself.
        return new CleanSecondViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.clean_second_item, parent, false));
    }

    class CleanSecondViewHolder extends RecyclerView.ViewHolder {
        public Context context;

        public TextView titleView;
        public TextView sizeView;
        public IndeterminateCheckBox checkBox;
        public ImageView iconView;

        public CleanSecondViewHolder(@NonNull View itemView) {
            super(itemView);
            this.context = itemView.getContext();
            this.titleView = itemView.findViewById(R.id.clean_second_title_textview);
            this.sizeView = itemView.findViewById(R.id.clean_second_size_textview);
            this.checkBox = itemView.findViewById(R.id.clean_second_item_checkbox);
            this.iconView = itemView.findViewById(R.id.clean_second_item_img);
        }

        public void bind(JunkItem item) {
            // Hidden on every bind, so a recycled row never shows a check box here.
            checkBox.setVisibility(View.INVISIBLE);

            // Level 1 shows the package name with the installed app icon from PackageManager, 2
            // the label with the folder drawable, 3 the package name followed by the junk format
            // string, 5 the label with the file drawable, and 0 and 4 the package name with the
            // item's own icon; any other level keeps a recycled row's old title and icon, and only
            // the size is refreshed.
            switch (item.getLevel()) {
                case 1:
                    titleView.setText(item.getPackageName());
                    iconView.setImageDrawable(ProcessUtils.getAppIcon(context.getPackageManager(), item.getPackageName()));
                    break;
                case 2:
                    titleView.setText(item.getLabel());
                    iconView.setImageResource(R.drawable.clean_default_folder_ic);
                    break;
                case 3:
                    titleView.setText(item.getPackageName() + context.getString(R.string.clean_format_junk));
                    iconView.setImageDrawable(item.getIcon());
                    break;
                case 4:
                    titleView.setText(item.getPackageName());
                    iconView.setImageDrawable(item.getIcon());
                    break;
                case 5:
                    titleView.setText(item.getLabel());
                    iconView.setImageResource(R.drawable.clean_default_file_ic);
                    break;
                case 0:
                    titleView.setText(item.getPackageName());
                    iconView.setImageDrawable(item.getIcon());
                    break;
            }
            sizeView.setText(SizeFormatter.formatSize(item.getSize()));
        }
    }
}

/*
 * Lists notification groups, one row per app package. Each row shows the app's label and icon, a
 * count badge, and a nested non-scrolling list of that app's messages driven by its own
 * NotifyMessageAdapter. The group for a row reaches the holder through the item view's tag:
 * onBindViewHolder sets it and bind reads it back. A whole group can be removed by the row's
 * delete button or, through AppMessageItemListener, when its last message is tapped. Either way it
 * is taken out of the messages list and reported to the AppMessageListener if one is set.
 */
package notify.ui.list;

import android.content.Context;
import android.content.pm.PackageManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.module.notifymodule.R;
import com.module.notifymodule.utilsother.bgabadge.BGABadgeLinearLayout;

import app.core.AppHolder;
import app.evlera.model.MessageItem;
import app.evlera.model.MessageListData;
import app.notify.PackageUtils;

import java.util.ArrayList;
import java.util.List;

public class AppMessageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final LayoutInflater inflater;
    public Context context;
    public PackageManager packageManager;
    public AppMessageListener listener;

    /**
     * Every row reports this single type, and onCreateViewHolder always inflates the same layout
     * whatever type it receives.
     */
    public int viewType = 0;

    public List<MessageListData> messages = new ArrayList<>();

    public AppMessageAdapter(Context ctx) {
        context = ctx;
        packageManager = context.getPackageManager();
        inflater = LayoutInflater.from(ctx);
    }

    /**
     * Static accessors that let AppMessageItemListener reach the adapter's context, group list and
     * listener.
     */
    public static Context getContext(AppMessageAdapter adapter) {
        return adapter.context;
    }

    public static List<MessageListData> getMessages(AppMessageAdapter adapter) {
        return adapter.messages;
    }

    public static AppMessageListener getListener(AppMessageAdapter adapter) {
        return adapter.listener;
    }

    @Override
    public int getItemCount() {
        return getMessageCount();
    }

    @Override
    public int getItemViewType(int position) {
        return viewType;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Only AppMessageViewHolder is created here, so this check passes for every row. The tag
        // must be set before bind, because bind reads it.
        if (holder instanceof AppMessageAdapter.AppMessageViewHolder) {
            final AppMessageAdapter.AppMessageViewHolder item = (AppMessageAdapter.AppMessageViewHolder) holder;
            final MessageListData data = messages.get(position);
            holder.itemView.setTag(data);
            item.bind(holder.itemView);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View contentview = inflater.inflate(R.layout.notify_app_message_item, parent, false);
        return new AppMessageAdapter.AppMessageViewHolder(contentview);
    }

    public int getMessageCount() {
        return messages.size();
    }

    /**
     * Adds the given groups to the adapter's own list, so later structural changes to the caller's
     * list do not reach the adapter, then redraws everything.
     */
    public void setData(List<MessageListData> list) {
        messages.clear();
        messages.addAll(list);
        notifyDataSetChanged();
    }

    public void setListener(AppMessageListener l) {
        listener = l;
    }

    public interface AppMessageListener {
        /**
         * onMessageSelected receives a message removed from a group, and onAppRemoved receives a
         * group removed whole. Both fire only after the local lists have already been changed.
         */
        void onMessageSelected(MessageItem item2);
        void onAppRemoved(MessageListData item);
    }

    class AppMessageViewHolder extends RecyclerView.ViewHolder {

        // Owning adapter, reached by AppMessageItemListener
        final AppMessageAdapter adapter = AppMessageAdapter.this;

        public ImageView iconView;
        public BGABadgeLinearLayout badgeView;
        public TextView nameView;
        public ImageView deleteView;
        public RecyclerView recyclerView;
        public NotifyMessageAdapter innerAdapter;

        public AppMessageViewHolder(View itemView) {
            super(itemView);
            iconView = itemView.findViewById(R.id.notify_message_icon_img);
            badgeView = itemView.findViewById(R.id.notify_message_num_tv);
            nameView = itemView.findViewById(R.id.notify_message_name_tv);
            deleteView = itemView.findViewById(R.id.notify_message_delete_img);
            recyclerView = itemView.findViewById(R.id.notify_message_recycler);
        }

        public void bind(View itemView) {
            final MessageListData item = (MessageListData) itemView.getTag();

            nameView.setText(PackageUtils.getAppLabel(AppHolder.instance.getContext(), item.getPkgName()));
            iconView.setImageDrawable(PackageUtils.getAppIcon(AppHolder.instance.getContext(), item.getPkgName()));
            // Removes this group object from the list, then animates the row out at the holder's
            // current adapter position, and only then informs the listener.
            deleteView.setOnClickListener(v -> {
                    messages.remove(item);
                    notifyItemRemoved(getAdapterPosition());
                    if (AppMessageAdapter.getListener(AppMessageAdapter.this) != null) {
                        AppMessageAdapter.getListener(AppMessageAdapter.this).onAppRemoved(item);
                    }
                }
            );

            // The badge caps at two digits: 99 messages show "99", while 100 or more show "99+".
            int tmp = item.getMessageList().size();
            if (tmp < 100) {
                badgeView.showTextBadge(String.valueOf(tmp));
            } else {
                badgeView.showTextBadge("99+");
            }

            // A fresh inner adapter is built on every bind, so a recycled holder never keeps the
            // previous group's messages or listener. Its setData also sorts this group's list in
            // place, newest first.
            List<MessageItem> list = item.getMessageList();
            innerAdapter = new NotifyMessageAdapter(context);
            innerAdapter.setData(list);
            innerAdapter.setListener(new AppMessageItemListener(this, item));

            // Vertical scrolling is turned off for the nested list, which leaves scrolling to the
            // outer list.
            LinearLayoutManager layoutManager = new NonScrollLayoutManager(this, context);
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setAdapter(innerAdapter);
        }

        public BGABadgeLinearLayout getBadge(AppMessageViewHolder holder) {
            return holder.badgeView;
        }
    }
}

/*
 * Lists one app's notification messages, newest first, each shown as title:content text with a
 * formatted time. Tapping a message fires its cached content intent, or opens the app, through
 * PendingIntentCache, and then removes the message. Normally the adapter drops its own copy and
 * reports onMessageRemoved. For the last message it reports onLastMessageRemoved instead, so the
 * owner removes the whole group. The item reaches the holder through the view tag set in
 * onBindViewHolder.
 */
package notify.ui.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.module.notifymodule.R;

import app.evlera.model.MessageItem;
import app.notify2.TimeFormatter;
import notify.intent.PendingIntentCache;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class NotifyMessageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final LayoutInflater inflater;
    public Context context;
    public MessageListener listener;

    /**
     * Returned for every position; onCreateViewHolder inflates one layout regardless.
     */
    public int viewType = 0;

    public List<MessageItem> messages = new ArrayList<>();

    public NotifyMessageAdapter(Context ctx) {
        context = ctx;
        inflater = LayoutInflater.from(ctx);
    }

    public static Context getContext(NotifyMessageAdapter adapter) {
        return adapter.context;
    }

    public static List<MessageItem> getMessages(NotifyMessageAdapter adapter) {
        return adapter.messages;
    }

    public static MessageListener getListener(NotifyMessageAdapter adapter) {
        return adapter.listener;
    }

    @Override
    public int getItemCount() {
        return messages.size();
    }

    @Override
    public int getItemViewType(int position) {
        return viewType;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only creates MessageViewHolder.
        NotifyMessageAdapter.MessageViewHolder mHolder = (NotifyMessageAdapter.MessageViewHolder) holder;
        final MessageItem item = messages.get(position);
        holder.itemView.setTag(item);
        mHolder.bind(holder.itemView);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.notify_message_item, parent, false);
        return new MessageViewHolder(view);
    }

    public void setListener(MessageListener l) {
        listener = l;
    }

    /**
     * Sorts the caller's list in place, so the caller's own list is reordered too, then adds its
     * items to messages. Later removals from messages leave the caller's list untouched.
     */
    public void setData(final List<MessageItem> data) {
        messages.clear();
        // Newest first
        Collections.sort(data, new Comparator<MessageItem>() {
                    @Override
                    public int compare(MessageItem a1, MessageItem a2) {
                        // Sorts descending by time: messages at times 3 and 7 compare as 1, which
                        // puts 7 first.
                        if (a1.getTime() < a2.getTime()) {
                            return 1;
                        } else if (a1.getTime() > a2.getTime()) {
                            return -1;
                        } else {
                            return 0;
                        }
                    }
                }
        );
        messages.addAll(data);
        notifyDataSetChanged();
    }

    private class MessageViewHolder extends RecyclerView.ViewHolder {
        public TextView contentView;
        public TextView timeView;

        public MessageViewHolder(View itemView) {
            super(itemView);
            contentView = itemView.findViewById(R.id.notify_message_content);
            timeView = itemView.findViewById(R.id.notify_message_time);
        }

        public void bind(View itemView) {
            final MessageItem item = (MessageItem) itemView.getTag();

            // The click listener is replaced on each bind, so a recycled view always acts on the
            // item it currently shows.
            itemView.setOnClickListener( view -> {
                        // The intent is handled before any list change, so it runs whether or not
                        // this is the last message.
                        PendingIntentCache.handleIntent(context, item.getUuId(), item.getPkgName());
                        // The last message is left in place; the listener drops the whole group
                        if (messages.size() == 1) {
                            if (listener != null) {
                                listener.onLastMessageRemoved();
                            }
                        } else {
                            // The removed slot is taken from the list itself, so pending
                            // adapter updates cannot skew the notified position.
                            int index = messages.indexOf(item);
                            // If the item is not found (index -1), the removal is skipped, but the
                            // listener is still told.
                            if (index >= 0) {
                                messages.remove(index);
                                notifyItemRemoved(index);
                            }
                            if (listener != null) {
                                listener.onMessageRemoved(item);
                            }
                        }
                    }
            );

            // Title and content are joined with a colon and no space.
            contentView.setText(item.getTitle() + ":" + item.getContent());
            timeView.setText(TimeFormatter.formatTime(item.getTime()));
        }
    }

    public interface MessageListener {
        /**
         * Implementations work out which group is meant from their own state, as
         * AppMessageItemListener does by holding its group.
         */
        void onLastMessageRemoved();
        void onMessageRemoved(MessageItem item);
    }
}

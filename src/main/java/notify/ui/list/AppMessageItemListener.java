/*
 * Connects one row's inner message list to the outer group adapter. It receives removals from
 * NotifyMessageAdapter and updates the group's data, the row badge and the outer
 * AppMessageListener. The inner adapter has already dropped its own copy of a tapped message
 * before onMessageRemoved runs, so this class removes it from the group's list as well.
 */
package notify.ui.list;

import app.evlera.model.MessageItem;
import app.evlera.model.MessageListData;

public class AppMessageItemListener implements NotifyMessageAdapter.MessageListener {

    public final MessageListData item;
    public final AppMessageAdapter.AppMessageViewHolder holder;

    public AppMessageItemListener(AppMessageAdapter.AppMessageViewHolder holder, MessageListData item) {
        this.holder = holder;
        this.item = item;
    }

    @Override
    public void onLastMessageRemoved() {
        AppMessageAdapter.getMessages(holder.adapter).remove(item);
        if (AppMessageAdapter.getListener(holder.adapter) != null) {
            AppMessageAdapter.getListener(holder.adapter).onAppRemoved(item);
        }
    }

    @Override
    public void onMessageRemoved(MessageItem item2) {
        item.getMessageList().remove(item2);

        // Same cap as the row badge: 100 or more remaining messages show "99+".
        int tmp = item.getMessageList().size();
        if (tmp < 100) {
            holder.getBadge(holder).showTextBadge(String.valueOf(tmp));
        } else {
            holder.getBadge(holder).showTextBadge("99+");
        }

        if (AppMessageAdapter.getListener(holder.adapter) != null) {
            AppMessageAdapter.getListener(holder.adapter).onMessageSelected(item2);
        }
    }
}

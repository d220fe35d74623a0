package app.evlera.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Stored message list, kept as JSON under the keys pkgname and message.
 */
public class MessageListData implements Serializable {
    @SerializedName("pkgname")
    public String pkgName;

    @SerializedName("message")
    public List<MessageItem> messageList = new ArrayList<>();


    public static class MessageListBuilder {
        public String pkgName;
        public List<MessageItem> messageList = new ArrayList<>();

        public MessageListBuilder withPkgName(String pkgName) {
            this.pkgName = pkgName;
            return this;
        }
        /**
         * Keeps the given list itself, so later changes to that list show in the built object.
         */
        public MessageListBuilder withMessageList(List<MessageItem> messageList) {
            this.messageList = messageList;
            return this;
        }

        public MessageListData build() {
            MessageListData messageListData = new MessageListData();
            messageListData.setPkgName(this.pkgName);
            messageListData.setMessageList(this.messageList);
            return messageListData;
        }
    }

    public void setPkgName(String pkgName)
    {
        this.pkgName = pkgName;
    }

    public List<MessageItem> getMessageList() {
        return messageList;
    }

    public String getPkgName() {
        return pkgName;
    }


    public int getMessageCount() {
        return messageList.size();
    }

    /**
     * Compares only the messages, element by element and in order, using MessageItem.equals;
     * pkgName is ignored.
     */
    @Override public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MessageListData)) {
            return false;
        }

        MessageListData that = (MessageListData) o;

        return messageList.equals(that.getMessageList());
    }

    /**
     * Reads the last element, so the list must not be empty; on an empty list, get(-1) throws
     * IndexOutOfBoundsException. Which message is last depends on how the list was sorted.
     */
    public long getLatestTime() {
        return messageList.get(getMessageCount() - 1).getTime();
    }

    public void setMessageList(List<MessageItem> messageList)
    {
        this.messageList = messageList;
    }
}

package app.evlera.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Objects;

/**
 * One stored message. The annotated fields are stored as JSON under the given names.
 */
public class MessageItem implements Serializable
{
    /**
     * Selection state. It has no SerializedName and is not part of equals.
     */
    public boolean isCheck;
    @SerializedName("title")
    public String title;
    @SerializedName("content")
    public String content;

    @SerializedName("time")
    public long time;
    @SerializedName("id")
    public int id;

    @SerializedName("pkgname")
    public String pkgName;

    /**
     * Together with pkgName, this is the only identity equals uses, so contains, remove and
     * removeAll in the repository match on these two fields.
     */
    @SerializedName("uuId")
    public int uuId;

    /**
     * Returns this so that calls can be chained.
     */
    public MessageItem setChecked(boolean check) {
        isCheck = check;
        return this;
    }

    /**
     * Copies every field except the check state, so every built item starts unchecked.
     */
    public static class MessageBuilder {
        public String title;
        public String content;

        public long time;
        public int id;

        public String pkgName;

        public int uuId;

        public MessageBuilder withContent(String content) {
            this.content = content;
            return this;
        }

        public MessageBuilder withPkgName(String pkgName) {
            this.pkgName = pkgName;
            return this;
        }

        public MessageBuilder withTitle(String title) {
            this.title = title;
            return this;
        }

        public MessageBuilder withTime(long time) {
            this.time = time;
            return this;
        }

        public MessageBuilder withUuId(int uuId) {
            this.uuId = uuId;
            return this;
        }

        public MessageBuilder withId(int id) {
            this.id = id;
            return this;
        }

        public MessageItem build() {
            MessageItem message = new MessageItem();
            message.setTitle(title);
            message.setContent(content);
            message.setTime(time);
            message.setId(id);
            message.setPkgName(pkgName);
            message.setUuId(uuId);
            return message;
        }
    }

    public String getPkgName() {
        return pkgName;
    }

    public void setPkgName(String pkgName) {
        this.pkgName = pkgName;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getUuId()
    {
        return uuId;
    }

    public void setUuId(int uuId)
    {
        this.uuId = uuId;
    }

    public boolean isChecked()
    {
        return isCheck;
    }

    /**
     * Two messages are equal when uuId and package match, whatever their title, content or time.
     * addMessage relies on this to replace an earlier copy.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || MessageItem.class != o.getClass()) return false;
        MessageItem message = (MessageItem) o;
        return uuId == message.uuId &&
                Objects.equals(pkgName, message.pkgName);
    }

    @Override
    public int hashCode() {

        return Objects.hash(pkgName, uuId);
    }

    @Override
    public String toString() {
        return "Message{" +
                "title='" + title + '\'' +
                ", content='" + content + '\'' +
                ", time=" + time +
                ", id=" + id +
                ", pkgName='" + pkgName + '\'' +
                ", uuId=" + uuId +
                ", isCheck=" + isCheck +
                '}';
    }
}

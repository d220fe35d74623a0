/*
 * Pairs a message kind with its text; postNotification reads only the text.
 */
package app.cleaner.notification;

public class NotificationMessage {
    public int type;
    public String text;

    public NotificationMessage(int type, String text) {
        this.type = type;
        this.text = text;
    }

    public String getText() {
        return this.text;
    }
}

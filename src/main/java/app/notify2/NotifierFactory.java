/*
 * Maps a notification type to its content and wraps it in a Notifier; only type 900007 has a
 * content, TimeFormatter.
 */
package app.notify2;

public class NotifierFactory {

    public static Notifier create(int type) {
        NotifyContent notifyContent = null;
        switch (type) {
            case 900007:
                notifyContent = new TimeFormatter();
                break;
        }
        return new Notifier(notifyContent);
    }
}

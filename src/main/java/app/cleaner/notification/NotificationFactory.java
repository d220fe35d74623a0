/*
 * Maps a type code to a template and wraps it in a NotificationSender: 100001 is virus danger,
 * 100002 is virus safe and 100003 is clean. Any other code leaves the template null.
 */
package app.cleaner.notification;

public class NotificationFactory {
    public static NotificationSender create(int type) {
        NotificationTemplate template = null;
        switch (type) {
            case 100001:
                template = new VirusDangerNotification();
                break;
            case 100002:
                template = new VirusSafeNotification();
                break;
            case 100003:
                template = new CleanNotification();
                break;
        }
        NotificationSender notification = new NotificationSender(template);
        return notification;
    }
}

// Stand-in for the JPush SDK: a notification shown by the push service, as handed to the receiver.
package cn.jpush.android.api;

public class NotificationMessage {
    public int notificationId;
    public String notificationTitle;
    public String notificationContent;
    /** The notification's extras (JSON text). */
    public String notificationExtras;

    @Override
    public String toString() {
        return "NotificationMessage{id=" + notificationId + ", title=" + notificationTitle
                + ", extras=" + notificationExtras + "}";
    }
}

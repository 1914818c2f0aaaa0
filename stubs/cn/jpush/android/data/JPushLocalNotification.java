// Stand-in for the JPush SDK: a notification the app builds itself (JPushInterface.addLocalNotification).
package cn.jpush.android.data;

public class JPushLocalNotification {
    private long notificationId;
    private String title;
    private String content;
    private String extras;
    private long broadcastTime;

    public long getNotificationId() { return notificationId; }
    public void setNotificationId(long notificationId) { this.notificationId = notificationId; }
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getContent() { return content; }
    public void setContent(String content) { this.content = content; }
    public String getExtras() { return extras; }
    public void setExtras(String extras) { this.extras = extras; }
    /** When it shows (ms). */
    public long getBroadcastTime() { return broadcastTime; }
    public void setBroadcastTime(long broadcastTime) { this.broadcastTime = broadcastTime; }
}

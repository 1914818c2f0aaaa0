// Stand-in for the JPush SDK: a custom (in-app) message as the push service hands it to the receiver.
package cn.jpush.android.api;

public class CustomMessage {
    public String messageId;
    public String title;
    public String message;
    public String extra;

    @Override
    public String toString() {
        return "CustomMessage{messageId=" + messageId + ", title=" + title + ", message=" + message + "}";
    }
}

// Stand-in for the JPush SDK: the result of an alias/tag/mobile-number operation.
package cn.jpush.android.api;

public class JPushMessage {
    public int sequence;
    public int errorCode;
    public String alias;
}

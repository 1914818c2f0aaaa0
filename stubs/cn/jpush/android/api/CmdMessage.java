// Stand-in for the JPush SDK: a command result of the push service.
package cn.jpush.android.api;

public class CmdMessage {
    public int cmd;
    public int errorCode;
    public String msg;
}

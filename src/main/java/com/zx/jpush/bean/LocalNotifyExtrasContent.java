package com.zx.jpush.bean;

/** A local notice's extras: the raw push message (JSON text). */
public class LocalNotifyExtrasContent {
    private String content;

    public LocalNotifyExtrasContent(String content) {
        this.content = content;
    }

    public String getContent() { return content; }
    public void setContent(String content) { this.content = content; }
}

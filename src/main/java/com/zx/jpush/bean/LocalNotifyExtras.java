package com.zx.jpush.bean;

/** What a tapped notice tells its handler: the push's newsType and its data (a JSON object as text). */
public class LocalNotifyExtras {
    private int newsType;
    private String data;

    public LocalNotifyExtras(int newsType, String data) {
        this.newsType = newsType;
        this.data = data;
    }

    public int getNewsType() { return newsType; }
    public void setNewsType(int newsType) { this.newsType = newsType; }
    public String getData() { return data; }
    public void setData(String data) { this.data = data; }
}
